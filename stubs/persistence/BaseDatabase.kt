// Stand-in for the database base class (Room's RoomDatabase) that the support-chat SDK's SdkDb
// extends; Room is not in the build and nothing opens SdkDb.
package persistence

abstract class BaseDatabase
