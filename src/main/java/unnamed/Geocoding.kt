/*
 * Turns an address text into coordinates with the platform geocoder. It uses the listener call on
 * API 33 and up and the blocking call below that. It returns null when no geocoder is present, the
 * lookup throws or fails, or nothing is found.
 */
package unnamed

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.google.android.gms.maps.model.LatLng
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The first place Android's Geocoder finds for an address, or null; blocks, so call it off the main thread. */
fun geocodeAddress(address: String, context: Context): LatLng? {
    if (!Geocoder.isPresent()) return null
    val geocoder = Geocoder(context)
    val found: List<Address>? = try {
        if (Build.VERSION.SDK_INT >= 33) {
            var results: List<Address>? = null
            val done = CountDownLatch(1)
            geocoder.getFromLocationName(address, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    results = addresses
                    done.countDown()
                }

                override fun onError(errorMessage: String?) {
                    done.countDown()
                }
            })
            // Waits at most 20 seconds. On onError or a timeout, results stays null, so the
            // function returns null.
            done.await(20, TimeUnit.SECONDS)
            results
        } else {
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(address, 1)
        }
    } catch (_: IOException) {
        null
    }
    // Only the first match counts, and an empty list also gives null.
    val first = found?.firstOrNull() ?: return null
    return LatLng(first.latitude, first.longitude)
}
