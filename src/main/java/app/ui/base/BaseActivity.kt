/*
 * Gives activities a shared lifecycle. onCreate inflates getLayoutId, calls setupViews and lays
 * the window out edge to edge when the soft input mode allows. It then calls onContentReady and,
 * outside production, registers a shake detector that opens a monitoring dialog. Activity results
 * are forwarded to SharedDataBus and permission results to permissionManager. onDestroy
 * unregisters the detector and clears disposableContainer before super.onDestroy.
 */
package app.ui.base

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.common.DisposableHolder
import app.common.Environment2 as Environment
import app.common.ErrorDisplayer
import app.common.LocaleHelper
import app.common.PermissionManager
import app.common.PermissionResult
import app.common.PermissionType
import app.common.SharedData
import app.common.SharedDataBus
import app.common.ShakeDetector
import app.common.ShakeDetector.ShakeListener
import app.common.SheetNavigator
import app.map.InsetsConsumer
import app.monitoring.MonitoringDialogFragment
import com.velmetor.loyalty.coffees.R
import com.velmetor.loyalty.views.WizloToolbar
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), ShakeListener {

    /**
     * Publishes the results of permission requests.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Holds all subscriptions and disposes on onDestroy.
     */
    @Inject
    lateinit var disposableContainer: DisposableHolder

    @Inject
    lateinit var appConfig: ErrorDisplayer

    /**
     * Not assigned in this class; reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: SheetNavigator

    /**
     * Created only outside production; onDestroy skips all sensor cleanup while it is null.
     */
    private var shakeListener: ShakeDetector? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Runs after setContentView so that subclasses can look up views in the inflated layout.
        setupViews()
        // make the status bar transparent unless the window pans or resizes for the soft input
        window.run {
            val adjustPan = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            val adjustResize = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            val softInputMode = attributes.softInputMode
            // mode or flag equals mode only when all of the flag's bits are already set. So this
            // branch runs only when neither the pan bits nor the resize bits are fully present.
            if (softInputMode != (softInputMode or adjustPan) && softInputMode != (softInputMode or adjustResize)) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                statusBarColor = Color.TRANSPARENT
                findViewById<View>(android.R.id.content).setOnApplyWindowInsetsListener(InsetsConsumer.INSTANCE)
            }
        }
        findViewById<WizloToolbar>(R.id.toolbar)?.let { consumer -> consumer }
        // Called after the window setup above and before the shake detector is registered.
        onContentReady()
        // set up the shake detector and register it on the accelerometer
        if (!Environment.isProduction()) {
            shakeListener = ShakeDetector(this)
            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            shakeListener?.let { detector ->
                if (detector.sensor == null) {
                    val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    detector.sensor = accelerometer
                    if (accelerometer != null) {
                        detector.sensorManager = sensorManager
                        sensorManager.registerListener(detector, accelerometer, SensorManager.SENSOR_DELAY_FASTEST)
                    }
                }
            }
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun setupViews()

    /**
     * Called by [Activity.onCreate], after content was ready
     *
     * Override this method to make an action after the content view is setup.
     */
    protected open fun onContentReady() {

    }

    override fun onShake() {
        val manager = supportFragmentManager
        // The tag lookup keeps a second monitoring dialog from opening while one is already
        // attached.
        if (manager.findFragmentByTag(MonitoringDialogFragment::class.java.simpleName) is MonitoringDialogFragment) {
            return
        }
        MonitoringDialogFragment().show(manager, MonitoringDialogFragment::class.java.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Publishes every result, including cancellations and a null data Intent; listeners tell
        // results apart by requestCode.
        SharedDataBus.sharedDataSubject.onNext(SharedData(data, requestCode, resultCode))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val manager = permissionManager
        // A request that returns no results, such as a cancelled dialog, counts as not
        // granted.
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // first throws NoSuchElementException when no PermissionType has this requestCode.
        // Example: results GRANTED and DENIED give granted false.
        val permissionResultObject = PermissionResult(
            PermissionType.values().first { type -> type.requestCode == requestCode },
            granted
        )
        manager.permissionResults.onNext(permissionResultObject)
    }

    override fun onDestroy() {
        shakeListener?.let { detector ->
            if (detector.sensor != null) {
                // Clears the samples and unregisters the detector before the manager reference is
                // nulled, since unregistering goes through that reference.
                detector.samples.clear()
                detector.sensorManager?.unregisterListener(detector, detector.sensor)
                detector.sensorManager = null
                detector.sensor = null
            }
        }
        // Runs before super.onDestroy, ending the subscriptions this activity holds.
        disposableContainer.clear()
        super.onDestroy()
    }

    override fun attachBaseContext(base: Context) {
        // Every resource lookup of this activity goes through the context returned by
        // LocaleHelper.wrapContext.
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }
}
