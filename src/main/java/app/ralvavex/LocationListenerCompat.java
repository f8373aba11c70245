package app.ralvavex;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dralavo.log.TaggedLog;

import java.util.List;

/**
 * Compatibility class for LocationListener.
 */
public abstract class LocationListenerCompat implements LocationListener {
    /**
     * Every callback except onLocationChanged(Location) has a default here, so subclasses need
     * implement only that one.
     */
    private static final String TAG = "LocationListenerCompat";

    /**
     * Forwards each location of the batch to {@link #onLocationChanged(Location)}.
     *
     * @param locations The current list of the locations.
     */
    @Override
    public void onLocationChanged(@NonNull List<Location> locations) {
        // An exception from one location is logged with its cause, and the rest of the batch is
        // still delivered.
        int size = locations.size();
        for (int index = 0; index < size; index++) {
            try {
                onLocationChanged(locations.get(index));
            } catch (Exception e) {
                TaggedLog.error(TAG, "onLocationChanged error: " + e);
            }
        }
    }

    /**
     * Only logged; requestCode is not recorded, so subclasses needing it must override.
     */
    @Override
    public void onFlushComplete(int requestCode) {
        TaggedLog.info(TAG, "onFlushComplete");
    }

    /**
     * Logs that the provider was disabled.
     *
     * @param provider the name of the location provider.
     */
    @Override
    public void onProviderDisabled(@NonNull String provider) {
        TaggedLog.info(TAG, "onProviderDisabled %s", provider);
    }

    /**
     * Logs that the provider was enabled.
     *
     * @param provider the name of the location provider.
     */
    @Override
    public void onProviderEnabled(@NonNull String provider) {
        TaggedLog.info(TAG, "onProviderEnabled %s", provider);
    }

    /**
     * Logs the provider's status change.
     *
     * @param provider the name of the location provider.
     * @param status   the new status of the provider.
     * @param extras   provider specific status values.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // extras are ignored; only provider and status are logged.
        TaggedLog.info(TAG, "onStatusChanged %s, %d", provider, status);
    }
}
