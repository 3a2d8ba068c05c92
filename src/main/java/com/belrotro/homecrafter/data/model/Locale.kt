package com.belrotro.homecrafter.data.model

import java.util.Locale

/** True when the device's default locale is English; the models pick their English names then. */
fun isEnglish(): Boolean = Locale.getDefault().language == "en"
