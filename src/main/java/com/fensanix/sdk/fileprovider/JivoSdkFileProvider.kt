package com.fensanix.sdk.fileprovider

import provider.SharedFileProvider

/**
 * Custom file provider for SDK
 */
internal class JivoSdkFileProvider : SharedFileProvider()
