/*
 * Orders pairs whose first component is a dash-separated month-year key, latest first.
 */
package com.galvinia.patientportal.features.kunjungan;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

import java.util.Comparator;
import java.util.List;

import kotlin.text.StringsKt;

public final class DateMonthYearComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      List secondParts = StringsKt.split((String)((Pair)second).component1(), new String[]{"-"}, false, 0);
      int secondMonth = Integer.parseInt((String)secondParts.get(0));
      int secondYear = Integer.parseInt((String)secondParts.get(1));
      List firstParts = StringsKt.split((String)((Pair)first).component1(), new String[]{"-"}, false, 0);
      // Each key becomes month + year * 12, so "11-5" gives 71 and "1-6" gives 73. Because second
      // is compared against first, 73 sorts before 71. A key without two numeric parts throws.
      return ComparisonsKt.compareValues(secondMonth + secondYear * 12, Integer.parseInt((String)firstParts.get(0)) + Integer.parseInt((String)firstParts.get(1)) * 12);
   }
}
