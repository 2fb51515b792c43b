// Stand-in for the OTP entry view of package com.otpview (an "OTPTextView" library), which no
// registry here serves: written from the app's calls, with only the members the app uses.
package com.otpview;

/** Told about typing in an OTPTextView. */
public interface OTPListener {
    /** Any change of the code typed so far. */
    void onInteractionListener();

    /** Every box is filled; otp is the whole code. */
    void onOTPComplete(String otp);
}
