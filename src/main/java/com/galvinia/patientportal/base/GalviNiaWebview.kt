/*
 * WebView that applies the same settings from both constructors. It sets the default font size
 * from a dimension resource and turns on JavaScript, window opening by script and DOM storage.
 * Pages fit the screen width and media may play without a user gesture. It also installs a plain
 * WebChromeClient.
 */
package com.galvinia.patientportal.base

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.galvinia.patientportal.R

class GalviNiaWebview : WebView {
  constructor(
    context: Context
  ) : super(
    context
  ) {
    configureSettings()
  }

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(
    context, attrs
  ) {
    configureSettings()
  }

  private fun configureSettings() {
    settings.apply {
      defaultFontSize = resources.getDimensionPixelSize(R.dimen._5asp)
      javaScriptEnabled = true
      javaScriptCanOpenWindowsAutomatically = true
      useWideViewPort = true
      loadWithOverviewMode = true
      domStorageEnabled = true
      mediaPlaybackRequiresUserGesture = false
    }

    webChromeClient = WebChromeClient()
  }
}
