package com.welneLia.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.welneLia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every view binding in the build inflates its own layout and binds it: no view is missing or of another type. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

    private fun bindingClasses(): List<Class<*>> {
        val dir = File(ToolbarBinding::class.java.getResource("ToolbarBinding.class")!!.toURI()).parentFile!!
        return dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("com.welneLia.databinding." + it.removeSuffix(".class")) }
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
    }

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        val inflater = LayoutInflater.from(context)
        val classes = bindingClasses()
        assertTrue("bindings found: ${classes.size}", classes.size > 700)
        val failures = classes.mapNotNull { cls ->
            try {
                val binding = if (cls.methods.any { it.name == "inflate" && it.parameterCount == 3 }) {
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, FrameLayout(context), false)
                } else { // a <merge> layout: the parent becomes the root
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context))
                } as ViewBinding
                val root = binding.root
                // a data binding takes its root's tag when bound, so only view bindings bind again
                if (binding is androidx.databinding.ViewDataBinding) return@mapNotNull null
                // bind again from the root, as a recycled view holder or a fragment does
                val again = cls.getMethod("bind", android.view.View::class.java).invoke(null, root) as ViewBinding
                if (again.root !== root) "${cls.simpleName}: bind gave another root" else {
                    cls.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null && it.getAnnotation(androidx.annotation.NonNull::class.java) != null }
                        .map { "${cls.simpleName}.${it.name} is null" }.firstOrNull()
                }
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
