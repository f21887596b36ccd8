/*
 * Dagger module that maps each abstract settings presenter to a concrete class, so a request for,
 * say, SettingConfigPresenter yields a ConfigPresenter. @Binds methods have no bodies and are
 * never called; Dagger reads only their return and parameter types. Each concrete class must
 * therefore be injectable and must be a subtype of the returned type, or the graph fails to build.
 * The abstract presenters take their view contract in the constructor, and SettingViewModule
 * provides eleven of those view types.
 */
package com.cyvevo.setting.di;

import com.cyvevo.setting.contract.SettingAccountsPresenter;
import com.cyvevo.setting.contract.SettingConfigPresenter;
import com.cyvevo.setting.contract.SettingMainActPresenter;
import com.cyvevo.setting.contract.SettingMainPresenter;
import com.cyvevo.setting.contract.SettingPrivacyPresenter;
import com.cyvevo.setting.contract.SettingProtocolPresenter;
import com.cyvevo.setting.contract.SettingResetPresenter;
import com.cyvevo.setting.contract.SettingReturnPresenter;
import com.cyvevo.setting.contract.SettingSoundPresenter;
import com.cyvevo.setting.contract.SettingVerifyPasswordPresenter;
import com.cyvevo.setting.contract.SettingVerifyPhonePresenter;
import com.cyvevo.setting.presenter.impl.AccountPresenter;
import com.cyvevo.setting.presenter.impl.ConfigPresenter;
import com.cyvevo.setting.presenter.impl.MainActPresenter;
import com.cyvevo.setting.presenter.impl.MainFrgPresenter;
import com.cyvevo.setting.presenter.impl.PrivacyPresenter;
import com.cyvevo.setting.presenter.impl.ProtocolPresenter;
import com.cyvevo.setting.presenter.impl.ResetPresenter;
import com.cyvevo.setting.presenter.impl.ReturnPresenterImpl;
import com.cyvevo.setting.presenter.impl.SoundPresenterImpl;
import com.cyvevo.setting.presenter.impl.VerifyPasswordPresenterImpl;
import com.cyvevo.setting.presenter.impl.VerifyPhonePresenterImpl;

import dagger.Binds;
import dagger.Module;

/** Binds each settings presenter contract to its implementation. */
@Module
public abstract class SettingPresenterModule {

    /**
     * Each method adds one binding keyed by its return type; a second method returning the same
     * type would be a duplicate binding and fail the build.
     */
    @Binds
    abstract SettingAccountsPresenter bindAccountsPresenter(AccountPresenter accountPresenter);

    @Binds
    abstract SettingMainActPresenter bindMainActPresenter(MainActPresenter mainActPresenter);

    /**
     * The binding key is SettingMainPresenter; the method name has no effect on what is bound.
     */
    @Binds
    abstract SettingMainPresenter bindMainFrgPresenter(MainFrgPresenter mainFrgPresenter);

    @Binds
    abstract SettingConfigPresenter bindConfigPresenter(ConfigPresenter configPresenter);

    @Binds
    abstract SettingProtocolPresenter bindProtocolPresenter(ProtocolPresenter protocolPresenter);

    @Binds
    abstract SettingPrivacyPresenter bindPrivacyPresenter(PrivacyPresenter privacyPresenter);

    /**
     * The concrete class names vary in form (ReturnPresenterImpl, ResetPresenter), but only the
     * parameter type decides what is supplied.
     */
    @Binds
    abstract SettingReturnPresenter bindReturnPresenter(ReturnPresenterImpl returnPresenter);

    @Binds
    abstract SettingSoundPresenter bindSoundPresenter(SoundPresenterImpl soundPresenter);

    @Binds
    abstract SettingResetPresenter bindResetPresenter(ResetPresenter resetPresenter);

    /**
     * The parameter name is irrelevant; VerifyPhonePresenterImpl is what consumers of
     * SettingVerifyPhonePresenter receive.
     */
    @Binds
    abstract SettingVerifyPhonePresenter bindVerifyPhonePresenter(VerifyPhonePresenterImpl presenter);

    @Binds
    abstract SettingVerifyPasswordPresenter bindVerifyPasswordPresenter(VerifyPasswordPresenterImpl presenter);

}
