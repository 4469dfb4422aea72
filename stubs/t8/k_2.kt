// Stand-in: `t8` is the renamed package of Moshi in the decompiled code. This hands on to the real
// com.squareup.moshi.Json, so `@k_2(name = ...)` is Moshi's name annotation.
package t8

typealias k_2 = com.squareup.moshi.Json
