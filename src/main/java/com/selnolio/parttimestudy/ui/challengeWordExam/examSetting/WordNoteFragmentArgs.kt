/*
 * Moves one required SettingBody argument, stored under the key "data", into and out of a Bundle
 * or a SavedStateHandle. The to- methods write that key and the companion's from- methods read the
 * same key back, so both sides depend on the exact spelling. The storage form is chosen at run
 * time by checking whether SettingBody implements Parcelable, then Serializable. If it implements
 * neither, every method throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException on a missing key or a null value, so any instance built here holds a
 * non-null data.
 */
package com.selnolio.parttimestudy.ui.challengeWordExam.examSetting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.SettingBody
import java.io.Serializable

data class WordNoteFragmentArgs(
    val data: SettingBody
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SettingBody::class.java)) {
            result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingBody::class.java)) {
            result.putSerializable("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SettingBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a new handle holding only the "data" entry, using the same
     * Parcelable-then-Serializable choice as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SettingBody::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SettingBody::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(SettingBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WordNoteFragmentArgs {
            // The class loader is set before any read so that a Parcelable value can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(WordNoteFragmentArgs::class.java.classLoader)
            val __data : SettingBody?
            if (bundle.containsKey("data")) {
                if (Parcelable::class.java.isAssignableFrom(SettingBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingBody::class.java)) {
                    // If "data" holds a value of some other type, this cast throws
                    // ClassCastException rather than one of the argument errors below.
                    __data = bundle.get("data") as SettingBody?
                } else {
                    throw UnsupportedOperationException(SettingBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the constructor
                // needs a non-null SettingBody.
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return WordNoteFragmentArgs(__data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WordNoteFragmentArgs {
            // Uses the same checks as fromBundle, in the same order: missing key, then unsupported
            // type, then null value. No class loader is set on this path.
            val __data : SettingBody?
            if (savedStateHandle.contains("data")) {
                if (Parcelable::class.java.isAssignableFrom(SettingBody::class.java) ||
                        Serializable::class.java.isAssignableFrom(SettingBody::class.java)) {
                    __data = savedStateHandle.get<Any?>("data") as SettingBody?
                } else {
                    throw UnsupportedOperationException(SettingBody::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__data == null) {
                    throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            return WordNoteFragmentArgs(__data)
        }
    }
}
