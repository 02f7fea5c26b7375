/*
 * Collector for upload-URL results that republishes them on _filmingUploadUrl. An Error passes
 * through unchanged. A Success is rebuilt with the same id, frame number and upload URL, plus the
 * local image file given to this collector, so observers get the target and the file in one value.
 * Loading emissions are ignored. After each emission the state returns to Loading after 200 ms.
 */
package com.selnolio.parttimestudy.ui.filming

import com.valtavia.parttimestudy.data.UploadImageData
import com.valtavia.parttimestudy.util.studyCafe.BaseResource

import java.io.File

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class FilmingUploadUrlCollector(
    private val model: FilmingViewModel,
    private val imageFile: File
) : FlowCollector<BaseResource<UploadImageData>> {
    override suspend fun emit(value: BaseResource<UploadImageData>) {
        when (value) {
            is BaseResource.Error -> {
                model._filmingUploadUrl.value = value
            }
            is BaseResource.Success -> {
                // Attach the local image file to the received upload target
                model._filmingUploadUrl.value = BaseResource.Success(
                    UploadImageData(
                        value.success!!.id,
                        value.success!!.frameNumber,
                        value.success!!.uploadUrl,
                        imageFile
                    )
                )
            }
            is BaseResource.Loading -> {
            }
        }
        delay(200)
        model._filmingUploadUrl.value = BaseResource.Loading()
    }
}
