/*
 * Checks that the manifest's application starts under Robolectric and registers itself as both
 * WorkingApp.getInstance() and MainApplication.INSTANCE, and that StorageLocal hands back a stored
 * value. It then checks the module's R ids against the app's resources.
 */
package com.uniapi.gptgo

import androidx.test.core.app.ApplicationProvider
import com.melnovio.mod.WorkingApp
import com.melnovio.mod.data.storage.data.StorageLocal
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsFromManifest() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        assertSame(app, WorkingApp.getInstance())
        assertSame(app, MainApplication.INSTANCE)
        StorageLocal.put("time_config", 42L)
        assertEquals(42L, StorageLocal.get("time_config", 0L))
    }

    @Test
    fun moduleIdsResolveToTheirNames() {
        val res = ApplicationProvider.getApplicationContext<MainApplication>().resources
        // Each nested R class is named by its resource type. Every field's id must map back to
        // that same type and entry name, so an id that points at another resource fails with both
        // names shown.
        for (type in com.melnovio.mod.R::class.java.declaredClasses) {
            if (type.simpleName !in HELD) continue
            for (field in type.fields) {
                assertEquals("${type.simpleName}/${field.name}", res.getResourceTypeName(field.getInt(null)) + "/" +
                    res.getResourceEntryName(field.getInt(null)))
            }
        }
    }

    private companion object {
        val HELD = setOf("attr", "color", "dimen", "id", "string")
    }
}
