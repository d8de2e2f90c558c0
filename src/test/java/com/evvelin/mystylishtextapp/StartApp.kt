package com.evvelin.mystylishtextapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start, not a test (surefire leaves it out unless named): launches MainActivity in
 * Robolectric, prints what the main screen shows and saves a picture of it to
 * target/main-screen.png. Run it with `mvn -q test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : ScreenTestBase() {
    @Test
    fun start() {
        val main = main()
        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2400)
        fun cards(view: View): List<String> = when {
            view is MaterialCardView -> listOf((view.getChildAt(0) as TextView).text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { cards(view.getChildAt(it)) }
            else -> emptyList()
        }
        println("Main screen of ${main.getString(R.string.app_name)}")
        println("Cards: " + cards(root).joinToString(", "))
        for (id in listOf(R.id.favorites, R.id.settings, R.id.about, R.id.contact)) {
            print(((main.findViewById<ViewGroup>(id)).getChildAt(0) as TextView).text.toString() + "  ")
        }
        println()
        println("Mascot face: " + text(main, R.id.txt_face))
        val bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
