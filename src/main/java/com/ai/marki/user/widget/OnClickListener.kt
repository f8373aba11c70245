/*
 * Receives taps on the three linked phrases of UserPrivacyPolicyView.
 */
package com.ai.marki.user.widget

interface OnClickListener {
  fun onUserAgreementClick()
  fun onPrivacyPolicyClick()
  fun onLoginPolicyClick()
}
