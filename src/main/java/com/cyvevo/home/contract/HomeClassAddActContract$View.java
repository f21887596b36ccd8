package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActContract$View;

public abstract class HomeClassAddActContract$View extends BaseHomeActContract$View {
}
