package com.galvinia.patientportal.utils

import com.bumptech.glide.annotation.GlideModule

/**
 * An empty application Glide module.
 */
@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
