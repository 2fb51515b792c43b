/*
 * Navigation directions for the global payment result action, carrying a transaction id and two
 * separate success and failed flags. Nothing ties the flags together, so both, either or neither
 * may be true. All three values go into the bundle and into equals, hashCode and toString.
 */
package com.galvinia.patientportal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

final class PaymentResultAction implements NavDirections {
  private final int transactionId;

  private final boolean isSuccessPayment;

  private final boolean isFailedPayment;

  @Override
  public int getActionId() {
    return R.id.action_global_paymentResultFraagment;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    result.putInt("transactionId", this.transactionId);
    // Both flags are written even when false, so the bundle always holds all three keys.
    result.putBoolean("isSuccessPayment", this.isSuccessPayment);
    result.putBoolean("isFailedPayment", this.isFailedPayment);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Comparing getClass rather than using instanceof means only an object of exactly this class
    // can be equal.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    PaymentResultAction that = (PaymentResultAction) other;

    if (transactionId != that.transactionId) {
    	return false;
    }
    if (isSuccessPayment != that.isSuccessPayment) {
    	return false;
    }
    if (isFailedPayment != that.isFailedPayment) {
    	return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = transactionId;
    // Example: id 5, success true and failed false give (5*31+1)*31+0 = 4836. Flipping both flags
    // gives (155+0)*31+1 = 4806, so the two flags hash differently.
    result = 31 * result + (isSuccessPayment ? 1 : 0);
    result = 31 * result + (isFailedPayment ? 1 : 0);
    return result;
  }

  public PaymentResultAction(int transactionId, boolean isSuccessPayment, boolean isFailedPayment) {
    this.transactionId = transactionId;
    this.isSuccessPayment = isSuccessPayment;
    this.isFailedPayment = isFailedPayment;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionGlobalPaymentResultFraagment(");
    builder.append("transactionId=").append(transactionId);
    builder.append(", isSuccessPayment=").append(isSuccessPayment);
    builder.append(", isFailedPayment=").append(isFailedPayment);
    builder.append(")");
    return builder.toString();
  }
}
