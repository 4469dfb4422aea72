// Stand-in for the support-chat SDK's observeWith (the SDK is not served; the tree's copy,
// app.util.LiveDataExtensionsKt, is not in the build yet): hands the first value to block.
package async

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> observeWith(source: LiveData<T>, block: (T) -> Unit) {
    source.observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            source.removeObserver(this)
            block(value)
        }
    })
}
