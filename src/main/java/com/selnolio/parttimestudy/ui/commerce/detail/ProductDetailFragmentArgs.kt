/*
 * Holds the single required integer productId for the product detail screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "productId". The from* factories read back
 * what toBundle and toSavedStateHandle write, so the key string must match in all four places.
 */
package com.selnolio.parttimestudy.ui.commerce.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ProductDetailFragmentArgs(
        val productId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("productId", productId)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("productId", productId)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): ProductDetailFragmentArgs {
            __bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val __arg_productId : Int
            // Bundle.getInt returns 0 for an absent key, so without this check a missing id would
            // quietly become product 0 instead of an exception.
            if (__bundle.containsKey("productId")) {
                __arg_productId = __bundle.getInt("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__arg_productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): ProductDetailFragmentArgs {
            val __arg_productId : Int?
            if (__savedStateHandle.contains("productId")) {
                __arg_productId = __savedStateHandle["productId"]
                // A key stored with a null value passes contains but cannot become a non-null Int,
                // so it is rejected on its own path.
                if (__arg_productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__arg_productId)
        }
    }
}
