package com.cyvevo.user.contract;

import com.cyvevo.been.user.TeacherData;
import com.cyvevo.user.base.contract.BaseUserFrgContract;

public interface UserMainFrgContract {

    /**
     * Main fragment contract, adding one callback that receives loaded teacher data.
     */
    abstract class View extends BaseUserFrgContract.View {

        public abstract void showTeacherData(TeacherData data);
    }
}
