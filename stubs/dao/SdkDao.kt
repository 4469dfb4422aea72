// Stand-in for the support-chat SDK's data-access interface that SdkDb hands out; no member of it
// is called.
package dao

interface SdkDao
