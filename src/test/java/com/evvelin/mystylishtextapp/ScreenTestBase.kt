package com.evvelin.mystylishtextapp

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.evvelin.mystylishtextapp.Database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts screens the way a user does, from the launcher's MainActivity, and cleans up after each
 * test: every started activity is destroyed and the database singleton is closed and dropped.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ScreenTestBase {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    @After
    fun cleanUp() {
        closeAll()
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
    }

    /** Ends every started screen, as leaving the app does. */
    fun closeAll() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** Recreates the last started screen, as a rotation does, fragments restored from their state. */
    fun recreateLast(): Activity {
        val controller = controllers.last().recreate()
        idle()
        return controller.get()
    }

    fun main(): MainActivity = launch(MainActivity::class.java)

    /** Taps [id] on [from] and sets up the activity that the tap starts. */
    fun open(id: Int, from: Activity = main()): Activity {
        from.findViewById<View>(id).performClick()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun type(activity: Activity, text: String, id: Int = R.id.input) {
        activity.findViewById<EditText>(id).setText(text)
        idle()
    }

    fun text(activity: Activity, id: Int = R.id.output) =
        activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** Row [position] of the RecyclerView [id], laid out the size of a tall screen. */
    fun row(root: View, position: Int, id: Int = R.id.rows): View {
        val list = root.findViewById<RecyclerView>(id)
        list.measure(exactly(1080), exactly(20000))
        list.layout(0, 0, 1080, 20000)
        return list.layoutManager!!.findViewByPosition(position)!!
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    fun rowText(root: View, position: Int, id: Int = R.id.rows) =
        row(root, position, id).findViewById<TextView>(R.id.txt_stylish).text.toString()

    fun clipboard(): String {
        val clipboard = RuntimeEnvironment.getApplication()
            .getSystemService(ClipboardManager::class.java)
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    /** The saved favorites, once [expected] of them are stored (saving runs on Dispatchers.IO). */
    fun favorites(expected: Int): List<String> {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).textDao()
        repeat(100) {
            val texts = runBlocking { dao.getAll().first() }.map { it.text }
            if (texts.size >= expected) return texts
            Thread.sleep(20)
        }
        throw AssertionError("fewer than $expected favorites saved")
    }
}
