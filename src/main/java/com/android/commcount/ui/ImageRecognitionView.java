/*
 * Callbacks the presenter uses to deliver a recognition result and to report upload progress as
 * bytes written out of the total.
 */
package com.android.commcount.ui;

import com.android.commcount.responce.ImageRecognitionResponce;
import com.calmeto.base.BaseData;
import com.calmeto.base.BaseView;

public interface ImageRecognitionView extends BaseView {
    void getDataSuccess(BaseData<ImageRecognitionResponce> data);

    void updateImageProgess(long totalBytesCount, long alreadyWriteBytes);

}
