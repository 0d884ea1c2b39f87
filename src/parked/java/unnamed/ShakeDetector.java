/*
 * Turns sensor readings into a shake signal. Each event's first three values are divided by
 * standard gravity, and listener.h() is called whenever the resulting vector length exceeds 2.3.
 * Accuracy changes are ignored.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 不用操心这个类没有人继承
 */
public final class ShakeDetector implements SensorEventListener {

    public kn0 listener;

    /**
     * Ignored
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (d41.a.contains(this)) {
            return;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (d41.a.contains(this)) {
            return;
        }
        try {
            kn0 mListener = this.listener;
            if (mListener != null) {
                // acceleration in units of standard gravity
                double x = event.values[0] / 9.80665f;
                double y = event.values[1] / 9.80665f;
                double z = event.values[2] / 9.80665f;
                // For values (20, 10, 10) the scaled vector is about (2.04, 1.02, 1.02), with a
                // length of about 2.50, so h() fires; a device at rest reading about (0, 0, 9.81)
                // gives about 1.0 and does not fire.
                double sqrt = Math.sqrt((z * z) + ((y * y) + (x * x)));
                if (sqrt > 2.3d) {
                    // Every event above the threshold calls h() again, since nothing here
                    // suppresses repeats.
                    mListener.h();
                }
            }
        } catch (Throwable th) {
            d41.a(th, this);
        }
    }
}
