package com.cyvevo.login.contract;

import com.cyvevo.login.base.contract.BaseLoginActContract$View;

public abstract class LoginActContract$View extends BaseLoginActContract$View {
}
