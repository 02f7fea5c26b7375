/*
 * Holds the one required argument of the friend profile screen, a UserSummariesData, and moves it
 * into and out of a Bundle or SavedStateHandle under the key "userData". toBundle and
 * toSavedStateHandle write the value, and fromBundle and fromSavedStateHandle read it back, so
 * both sides must use the same key string. How the value is stored depends on a runtime check of
 * UserSummariesData: Parcelable is tried first, then Serializable, and any other type throws. The
 * readers throw IllegalArgumentException when the key is missing or holds null, so a successful
 * read always yields a non-null userData.
 */
package com.selnolio.parttimestudy.ui.mypage.follow.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.valtavia.parttimestudy.data.UserSummariesData
import java.io.Serializable

@Suppress("CanBeVal", "UNCHECKED_CAST")
data class FriendProfileFragmentArgs(
    val userData: UserSummariesData
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both goes in through
     * putParcelable. A type that implements neither throws, and no half-filled Bundle is returned.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
            result.putParcelable("userData", this.userData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
            result.putSerializable("userData", this.userData as Serializable)
        } else {
            throw UnsupportedOperationException(UserSummariesData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle but writes into a new SavedStateHandle, so the two
     * outputs always agree on the key and on which interface was chosen.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
            result.set("userData", this.userData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
            result.set("userData", this.userData as Serializable)
        } else {
            throw UnsupportedOperationException(UserSummariesData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FriendProfileFragmentArgs {
            // The class loader is set before any value is read so the Bundle can unmarshal
            // app-defined Parcelable classes. Without it, reading a custom Parcelable can fail
            // because its class cannot be found.
            bundle.setClassLoader(FriendProfileFragmentArgs::class.java.classLoader)
            val __userData : UserSummariesData?
            if (bundle.containsKey("userData")) {
                if (Parcelable::class.java.isAssignableFrom(UserSummariesData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
                    // The cast is checked at runtime, so a value of another type stored under
                    // "userData" raises ClassCastException here.
                    __userData = bundle.get("userData") as UserSummariesData?
                } else {
                    throw UnsupportedOperationException(UserSummariesData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the userData
                // property cannot be null.
                if (__userData == null) {
                    throw IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // This argument has no fallback value, so a Bundle without the key cannot produce
                // an instance.
                throw IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue")
            }
            return FriendProfileFragmentArgs(__userData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FriendProfileFragmentArgs {
            val __userData : UserSummariesData?
            if (savedStateHandle.contains("userData")) {
                if (Parcelable::class.java.isAssignableFrom(UserSummariesData::class.java) ||
                        Serializable::class.java.isAssignableFrom(UserSummariesData::class.java)) {
                    __userData = savedStateHandle.get<UserSummariesData?>("userData")
                } else {
                    throw UnsupportedOperationException(UserSummariesData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a null stored under the key is an error and not a
                // missing-argument case.
                if (__userData == null) {
                    throw IllegalArgumentException("Argument \"userData\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userData\" is missing and does not have an android:defaultValue")
            }
            return FriendProfileFragmentArgs(__userData)
        }
    }
}
