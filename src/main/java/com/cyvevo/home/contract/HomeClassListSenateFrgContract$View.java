package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.base.contract.BaseHomeFrgContract$View;

import java.util.List;

public abstract class HomeClassListSenateFrgContract$View extends BaseHomeFrgContract$View {

    public abstract void showClassCards(List<HomeClassListCardEntity.ListBean> cards);
}
