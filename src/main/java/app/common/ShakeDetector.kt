package app.common

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class ShakeDetector(private val listener: ShakeListener) : SensorEventListener {

    interface ShakeListener {
        fun onShake()
    }

    var sensorManager: SensorManager? = null
    var sensor: Sensor? = null
    private var threshold = 13
    val samples = SampleQueue()

    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        // Squared magnitudes are compared, so no square root is needed. With threshold 13 the
        // bound is 169; for example (9, 9, 6) gives 81 + 81 + 36 = 198, which counts.
        val isAlmostAsLargeAsTheThreshold = (x * x + y * y).toDouble() + z * z > threshold * threshold
        val now = event.timestamp

        // Trim all samples older than sampleWindowNs.
        samples.trim(now - sampleWindowNs)

        // Add the latest sample.
        samples.add(now, isAlmostAsLargeAsTheThreshold)

        // Check if we are still almost as large as the threshold for most of the sample window.
        // If we are, then we're shaking!
        val isShaking = samples.computeShake()
        if (isShaking) {
            // Clearing after a shake means the next one needs a fresh span of at least 250 ms of
            // samples.
            samples.clear()
            listener.onShake()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Ignored
    }

    companion object {
        private const val sampleWindowMs = 500
        private const val minimumSampleWindowMs = 250

        /**
         * 500 ms is 500,000,000 ns, the unit of SensorEvent.timestamp.
         */
        private val sampleWindowNs = sampleWindowMs * 1000000L

        class SampleQueue {

            private val pool = SamplePool()
            private var oldest: Sample? = null
            private var newest: Sample? = null
            var sampleCount = 0
            var almostAsLargeCount = 0

            /** Adds a sample to the head of the queue.  */
            fun add(timestamp: Long, isAlmostAsLargeAsTheThreshold: Boolean) {
                val added = pool.acquire()
                added.timestamp = timestamp
                added.isAlmostAsLargeAsTheThreshold = isAlmostAsLargeAsTheThreshold
                // A pooled sample still links into the pool's free list, so its link is reset.
                added.next = null
                if (newest != null) {
                    newest!!.next = added
                }
                newest = added
                if (oldest == null) {
                    oldest = added
                }
                sampleCount++
                if (isAlmostAsLargeAsTheThreshold) {
                    almostAsLargeCount++
                }
            }

            /**
             * Removes samples older than the cutoff point, stopping once fewer than four samples remain.
             */
            fun trim(cutoffTimestamp: Long) {
                // Subtracting before comparing keeps the order right even if the Long timestamps
                // wrap around.
                while (sampleCount >= 4 && oldest != null && cutoffTimestamp - oldest!!.timestamp > 0) {
                    val removed = oldest
                    if (removed!!.isAlmostAsLargeAsTheThreshold) {
                        almostAsLargeCount--
                    }
                    sampleCount--
                    oldest = removed.next
                    if (oldest == null) {
                        newest = null
                    }
                    pool.release(removed)
                }
            }

            /**
             * Clears all samples.
             */
            fun clear() {
                // Each sample goes back to the pool, and the counts are reset below in one step.
                while (oldest != null) {
                    val removed = oldest
                    oldest = removed!!.next
                    pool.release(removed)
                }
                newest = null
                sampleCount = 0
                almostAsLargeCount = 0
            }

            /**
             * Returns true if the samples span at least the minimum sample window and at least
             * three quarters of them are above the threshold.
             */
            fun computeShake(): Boolean {
                val newestSample = newest
                val oldestSample = oldest
                // An empty queue is never a shake.
                if (newestSample == null || oldestSample == null) {
                    return false
                }
                // We only count as shaking when the samples are spread out over time.
                val timeSpan = newestSample.timestamp - oldestSample.timestamp
                // 250 ms is 250,000,000 ns. A shorter span never counts, however many samples are
                // high.
                if (timeSpan < minimumSampleWindowMs * 1000000L) {
                    return false
                }
                // Integer shifts give roughly three quarters: 8 samples need 4 + 2 = 6 high ones,
                // and 5 samples need 2 + 1 = 3.
                return almostAsLargeCount >= (sampleCount shr 1) + (sampleCount shr 2)
            }
        }

        /** An unbounded pool of samples.  */
        private class SamplePool {

            private var head: Sample? = null

            /** Acquires and returns a sample from the pool.  */
            fun acquire(): Sample {
                // Released samples are reused, so steady sensor events don't allocate. A new
                // Sample is made only when the free list is empty.
                var acquired = head
                if (acquired == null) {
                    acquired = Sample()
                } else {
                    head = acquired.next
                }
                return acquired
            }

            /** Releases a sample back to the pool.  */
            fun release(sample: Sample) {
                // Fields are left as they are, because add overwrites the timestamp, flag and link
                // on reuse.
                sample.next = head
                head = sample
            }
        }

        /** A sample in the recent motion history.  */
        private class Sample {
            /** The timestamp in nanoseconds at which the sample was taken.  */
            var timestamp: Long = 0

            /** True if the squared acceleration was greater than the squared threshold at the time of the sample.  */
            var isAlmostAsLargeAsTheThreshold: Boolean = false

            /** Next sample in the sample list.  */
            var next: Sample? = null
        }
    }
}
