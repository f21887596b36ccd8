package com.cyvevo.home.contract;

import com.cyvevo.home.base.contract.BaseHomeActContract$View;

public abstract class HomeMainActContract$View extends BaseHomeActContract$View {
}
