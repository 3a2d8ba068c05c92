// Stand-in: DataStore's CorruptionException under the name the store's update steps catch.
package unnamed

typealias DataCorruptionException = androidx.datastore.core.CorruptionException
