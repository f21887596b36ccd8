/*
 * View contract for the class card fragment; its one extra method receives the card list to show.
 */
package com.cyvevo.home.contract;

import com.cyvevo.been.home.HomeClassListCardEntity;
import com.cyvevo.home.base.contract.BaseHomeFrgContract;

import java.util.List;

public interface HomeClassListSenateFrgContract {

    abstract class View extends BaseHomeFrgContract.View {

        public abstract void showClassCards(List<HomeClassListCardEntity.ListBean> cards);
    }
}
