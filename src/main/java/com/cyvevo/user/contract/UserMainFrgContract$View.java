package com.cyvevo.user.contract;

import com.cyvevo.been.user.TeacherData;
import com.cyvevo.user.base.contract.BaseUserFrgContract$View;

/**
 * Main fragment contract, adding one callback that receives loaded teacher data.
 */
public abstract class UserMainFrgContract$View extends BaseUserFrgContract$View {

    public abstract void showTeacherData(TeacherData data);
}
