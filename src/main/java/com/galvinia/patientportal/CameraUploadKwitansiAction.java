/*
 * Navigation directions for the global camera upload kwitansi action, carrying one transaction id
 * as a bundle argument. Equality and hashing depend only on that id, so two actions built with the
 * same id are equal.
 */
package com.galvinia.patientportal;

import android.os.Bundle;

import androidx.navigation.NavDirections;

final class CameraUploadKwitansiAction implements NavDirections {
  private final int transactionId;

  @Override
  public int getActionId() {
    return R.id.action_global_cameraUploadKwitansiFragment;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on every call, so changing a returned bundle does not affect later
    // calls.
    Bundle result = new Bundle();
    result.putInt("transactionId", this.transactionId);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    CameraUploadKwitansiAction that = (CameraUploadKwitansiAction) other;

    return transactionId == that.transactionId;

  }

  @Override
  public int hashCode() {
    // The id itself serves as the hash, which stays consistent with equals comparing only that
    // field.
    return transactionId;
  }

  public CameraUploadKwitansiAction(int transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ActionGlobalCameraUploadKwitansiFragment(");
    builder.append("transactionId=").append(transactionId);
    builder.append(")");
    return builder.toString();
  }
}
