package com.melrono.fast

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.txf.ui_mvplibrary.ui.view.deft.DefaultTitleBar
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts a screen through [start] from a host activity and brings it up. */
inline fun <reified T : Activity> launch(start: (Context) -> Unit): T {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    start(host)
    val intent = shadowOf(host).nextStartedActivity
    assertEquals(T::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** The title bar that the base activity puts first on the screen. */
fun Activity.titleBar() =
    (requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as DefaultTitleBar
