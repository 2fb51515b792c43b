/*
 * Sets the continue and back buttons of the reminder pager each time a page is selected. The
 * fragment's drug list size decides which page is last. On the last page, continue gets the save
 * label and a handler built from the fragment, binding and $pagerAdapter. Every other page gets
 * the next label and a handler built on the binding alone. The back button's handler depends on
 * whether position 0 is shown.
 */
package com.galvinia.patientportal.features.kunjungan;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentAddPengingatBinding;

import com.galvinia.patientportal.R;

import java.util.List;

import unnamed.OnClickDispatcher;

public final class AddPengingatPageListener extends ViewPager2.OnPageChangeCallback {
   final FragmentAddPengingatBinding $binding;
   final androidx.fragment.app.FragmentManager $pagerAdapter;
   final AddPengingatFragment fragment;

   AddPengingatPageListener(AddPengingatFragment fragment, FragmentAddPengingatBinding binding, androidx.fragment.app.FragmentManager pagerAdapter) {
      this.fragment = fragment;
      this.$binding = binding;
      this.$pagerAdapter = pagerAdapter;
   }

   @Override
   public final void onPageSelected(int position) {
      AddPengingatFragment fragment = this.fragment;
      List drugs = fragment.getDrugs();
      boolean isLastPage;
      // With three drugs only position 2 is last. A null or empty list never matches, so the save
      // label never appears.
      if (drugs != null && position == drugs.size() - 1) {
         isLastPage = true;
      } else {
         isLastPage = false;
      }

      FragmentAddPengingatBinding binding;
      if (isLastPage) {
         binding = this.$binding;
         binding.btnContinue.setText(fragment.getString(R.string.simpan));
         // setOnClickListener replaces the earlier handler, so each button keeps only the handler
         // chosen for the current page.
         binding.btnContinue.setOnClickListener(new ClickListener(fragment, 2, binding, this.$pagerAdapter));
      } else {
         binding = this.$binding;
         binding.btnContinue.setText(fragment.getString(R.string.selanjutnya));
         binding.btnContinue.setOnClickListener(new ActionClickListener(binding, 0));
      }

      if (position == 0) {
         this.$binding.btnBack.setOnClickListener(new AddPengingatClickListener(fragment, 1));
      } else {
         this.$binding.btnBack.setOnClickListener(new OnClickDispatcher(this.$binding, 24));
      }

   }
}
