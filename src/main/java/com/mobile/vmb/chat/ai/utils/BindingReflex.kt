/*
 * Creates a ViewBinding by reading the type arguments of the given class's direct generic
 * superclass, then calling the static inflate(LayoutInflater) of the first argument that is a
 * ViewBinding subclass. If an argument fails, its error is recorded and the loop moves on. If none
 * succeeds, the last error is thrown, or a new Throwable when there was none.
 */
package com.mobile.vmb.chat.ai.utils

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object BindingReflex {
    @Suppress("UNCHECKED_CAST")
    fun <V : ViewBinding> reflexViewBinding(aClass: Class<*>, from: LayoutInflater?): V {
        var throwable: Throwable? = null
        try {
            // A superclass that is not parameterized fails this cast and lands in the last catch.
            val actualTypeArguments = (aClass.genericSuperclass as ParameterizedType).actualTypeArguments
            for (actualTypeArgument in actualTypeArguments) {
                try {
                    val clazz = actualTypeArgument as? Class<*>
                    if (clazz != null && ViewBinding::class.java.isAssignableFrom(clazz)) {
                        val inflate = clazz.getMethod("inflate", LayoutInflater::class.java)
                        val result = inflate.invoke(null, from)
                        return result as V
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    throwable = e
                }
            }
        } catch (e: NoSuchMethodException) {
            throwable = e
        } catch (e: IllegalAccessException) {
            throwable = e
        } catch (e: InvocationTargetException) {
            throwable = e
        } catch (e: Exception) {
            throwable = e
        } finally {
            // This also runs after a successful return, printing any error left by an earlier
            // argument.
            throwable?.printStackTrace()
        }
        throw throwable ?: Throwable("no ViewBinding type argument in $aClass")
    }
}
