package com.selroza.stubs

// The start command's launcher (README, "Start"): Android's part and no more. It starts the
// stand-in servers, points the app's stored environment URLs at them, launches MainActivity under
// Robolectric, waits past the splash screen, prints the texts on screen and writes
// target/screenshots/start.png. Not a test: surefire's default patterns leave it out.

import android.graphics.Bitmap
import android.graphics.Canvas
import com.selroza.lemune.LemuneApplication
import com.selroza.lemune.StandInApp
import com.selroza.splash.ui.SplashFragment
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LemuneApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule
    val app = StandInApp()

    @Test
    fun start() {
        val activity = app.launch()
        app.waitUntil { app.screen().let { it != null && it !is SplashFragment } }
        app.idle(500)
        println("Screen: ${app.screen()?.javaClass?.simpleName}")
        app.texts().forEach { println("  $it") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.path}")
    }
}
