/*
 * Navigation directions for the global voucher detail action, carrying an int voucher id and an
 * int voucher code as bundle arguments. Equality, hashing and toString all cover both fields.
 */
package com.galvinia.patientportal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

final class VoucherDetailAction implements NavDirections {
  private final int voucherId;

  private final int voucherCode;

  @Override
  public int getActionId() {
    return R.id.action_global_voucherDetailFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putInt("voucherId", this.voucherId);
    result.putInt("voucherCode", this.voucherCode);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      // Comparing getClass means only an object of exactly this class can be equal.
      return false;
    }

    VoucherDetailAction that = (VoucherDetailAction) other;

    if (voucherId != that.voucherId) {
    	return false;
    }
    if (voucherCode != that.voucherCode) {
    	return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = voucherId;
    // Example: id 2 and code 7 give 2*31+7 = 69, while id 7 and code 2 give 219, so swapped values
    // hash differently. Large values simply wrap around on int overflow.
    result = 31 * result + voucherCode;
    return result;
  }

  public VoucherDetailAction(int voucherId, int voucherCode) {
    this.voucherId = voucherId;
    this.voucherCode = voucherCode;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionGlobalVoucherDetailFragment(");
    builder.append("voucherId=").append(voucherId);
    builder.append(", voucherCode=").append(voucherCode);
    builder.append(")");
    return builder.toString();
  }
}
