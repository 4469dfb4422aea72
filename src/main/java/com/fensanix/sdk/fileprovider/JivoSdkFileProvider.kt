package com.fensanix.sdk.fileprovider

import androidx.core.content.FileProvider as SharedFileProvider

/**
 * Custom file provider for SDK
 */
internal class JivoSdkFileProvider : SharedFileProvider()
