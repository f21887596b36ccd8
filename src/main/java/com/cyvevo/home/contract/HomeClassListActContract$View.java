package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActContract$View;

public abstract class HomeClassListActContract$View extends BaseHomeActContract$View {
}
