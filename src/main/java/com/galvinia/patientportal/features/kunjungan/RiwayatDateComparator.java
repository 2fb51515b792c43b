/*
 * Sorts visit history records by case date, newest first, parsing each date with the
 * SimpleDateFormat given at construction.
 */
package com.galvinia.patientportal.features.kunjungan;

import com.galvinia.patientportal.model.RiwayatKunjunganModel;

import kotlin.comparisons.ComparisonsKt;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public final class RiwayatDateComparator<T> implements Comparator {
   final SimpleDateFormat $format;

   public RiwayatDateComparator(SimpleDateFormat format) {
      this.$format = format;
   }

   @Override
   public final int compare(Object first, Object second) {
      try {
         SimpleDateFormat format = this.$format;
         String caseDate = ((RiwayatKunjunganModel)second).getCaseDate();
         String text = caseDate;
         // A record with no case date takes the fallback date, so it sorts behind records with
         // later dates. The fallback must also parse with the supplied format.
         if (caseDate == null) {
            text = "1970-01-01";
         }

         Date secondDate = format.parse(text);
         caseDate = ((RiwayatKunjunganModel)first).getCaseDate();
         text = caseDate;
         if (caseDate == null) {
            text = "1970-01-01";
         }

         // Second is compared before first, which gives descending order: when second is later,
         // the result is positive and first moves behind it.
         return ComparisonsKt.compareValues(secondDate, format.parse(text));
      } catch (Throwable thrown) {
         // A ParseException from an unparsable date propagates unchanged out of the sort.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as ParseException without declaring them
   @SuppressWarnings("unchecked")
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E) thrown;
   }
}
