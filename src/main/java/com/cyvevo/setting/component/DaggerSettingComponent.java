/*
 * Implements SettingComponent by building one presenter per screen and placing it into that
 * screen's view. Every public inject method forwards to a private members method. That method asks
 * a presenter method for a presenter and passes it to the screen's injector class. Each presenter
 * gets its view from a per-screen view factory reading the shared SettingViewModule, and some also
 * take the activity context or lifecycle provider from the parent ActivityComponent. No presenter
 * is kept in a field, so each inject call asks the factories again. Instances come only from
 * Builder, which requires both the module and the ActivityComponent.
 */
package com.cyvevo.setting.component;

import com.cyvevo.api.dagger.component.ActivityComponent;
import com.cyvevo.setting.di.AccountsViewFactory;
import com.cyvevo.setting.di.ConfigViewFactory;
import com.cyvevo.setting.di.MainActViewFactory;
import com.cyvevo.setting.di.MainFrgViewFactory;
import com.cyvevo.setting.di.PrivacyViewFactory;
import com.cyvevo.setting.di.ProtocolViewFactory;
import com.cyvevo.setting.di.ResetViewFactory;
import com.cyvevo.setting.di.ReturnViewFactory;
import com.cyvevo.setting.di.SettingViewModule;
import com.cyvevo.setting.di.SoundViewFactory;
import com.cyvevo.setting.di.VerifyPasswordViewFactory;
import com.cyvevo.setting.di.VerifyPhoneViewFactory;
import com.cyvevo.setting.presenter.impl.AccountPresenter;
import com.cyvevo.setting.presenter.impl.AccountPresenterFactory;
import com.cyvevo.setting.presenter.impl.ConfigPresenter;
import com.cyvevo.setting.presenter.impl.ConfigPresenterFactory;
import com.cyvevo.setting.presenter.impl.MainActPresenter;
import com.cyvevo.setting.presenter.impl.MainActPresenterFactory;
import com.cyvevo.setting.presenter.impl.MainFrgPresenter;
import com.cyvevo.setting.presenter.impl.MainFrgPresenterFactory;
import com.cyvevo.setting.presenter.impl.PrivacyPresenter;
import com.cyvevo.setting.presenter.impl.PrivacyPresenterFactory;
import com.cyvevo.setting.presenter.impl.ProtocolPresenter;
import com.cyvevo.setting.presenter.impl.ProtocolPresenterFactory;
import com.cyvevo.setting.presenter.impl.ResetPresenter;
import com.cyvevo.setting.presenter.impl.ResetPresenterFactory;
import com.cyvevo.setting.presenter.impl.ReturnPresenterImpl_Factory;
import com.cyvevo.setting.presenter.impl.ReturnPresenterImpl;
import com.cyvevo.setting.presenter.impl.SoundPresenterImpl_Factory;
import com.cyvevo.setting.presenter.impl.SoundPresenterImpl;
import com.cyvevo.setting.presenter.impl.VerifyPasswordPresenterImpl_Factory;
import com.cyvevo.setting.presenter.impl.VerifyPasswordPresenterImpl;
import com.cyvevo.setting.presenter.impl.VerifyPhonePresenterImpl_Factory;
import com.cyvevo.setting.presenter.impl.VerifyPhonePresenterImpl;
import com.cyvevo.setting.view.activity.SettingMainActivity;
import com.cyvevo.setting.view.activity.SettingMainActivity_MembersInjector;
import com.cyvevo.setting.view.fragment.SettingAccountsFragment;
import com.cyvevo.setting.view.fragment.SettingAccountsFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingConfigFragment;
import com.cyvevo.setting.view.fragment.SettingConfigFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingMainFragment;
import com.cyvevo.setting.view.fragment.SettingMainFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingPrivacyFragment;
import com.cyvevo.setting.view.fragment.SettingPrivacyFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingProtocolFragment;
import com.cyvevo.setting.view.fragment.SettingProtocolFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingResetFragment;
import com.cyvevo.setting.view.fragment.SettingResetFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingReturnFragment;
import com.cyvevo.setting.view.fragment.SettingReturnFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingSoundFragment;
import com.cyvevo.setting.view.fragment.SettingSoundFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingVerifyPasswordFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPasswordFragmentInjector;
import com.cyvevo.setting.view.fragment.SettingVerifyPhoneFragment;
import com.cyvevo.setting.view.fragment.SettingVerifyPhoneFragmentInjector;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
    /**
     * Parent component supplying actContext and lifecycleProvider to the presenters that need
     * them.
     */
    private final ActivityComponent activityComponent;

    /**
     * Source of every screen's view; each view factory reads from this module.
     */
    private final SettingViewModule settingModule;

    /**
     * Private so only Builder.build can create it, after both arguments have been checked.
     */
    private DaggerSettingComponent(SettingViewModule settingModuleParam, ActivityComponent activityComponentParam) {
        this.activityComponent = activityComponentParam;
        this.settingModule = settingModuleParam;

    }

    /**
     * Entry point used by SettingInjector.inject. The builder must get both settingModule and
     * activityComponent before build.
     */
    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Each inject method only delegates to its members method. The returned instance is discarded
     * because the argument is filled in place.
     */
    @Override
    public void injectAccountsFragment(SettingAccountsFragment fragment) {
        injectAccountsFragmentMembers(fragment);
    }

    @Override
    public void injectConfigFragment(SettingConfigFragment fragment) {
        injectConfigFragmentMembers(fragment);
    }

    @Override
    public void injectMainActivity(SettingMainActivity activity) {
        injectMainActivityMembers(activity);
    }

    @Override
    public void injectMainFragment(SettingMainFragment fragment) {
        injectMainFragmentMembers(fragment);
    }

    @Override
    public void injectPrivacyFragment(SettingPrivacyFragment fragment) {
        injectPrivacyFragmentMembers(fragment);
    }

    @Override
    public void injectProtocolFragment(SettingProtocolFragment fragment) {
        injectProtocolFragmentMembers(fragment);
    }

    @Override
    public void injectResetFragment(SettingResetFragment fragment) {
        injectResetFragmentMembers(fragment);
    }

    @Override
    public void injectReturnFragment(SettingReturnFragment fragment) {
        injectReturnFragmentMembers(fragment);
    }

    @Override
    public void injectSoundFragment(SettingSoundFragment fragment) {
        injectSoundFragmentMembers(fragment);
    }

    @Override
    public void injectVerifyPasswordFragment(SettingVerifyPasswordFragment fragment) {
        injectVerifyPasswordFragmentMembers(fragment);
    }

    @Override
    public void injectVerifyPhoneFragment(SettingVerifyPhoneFragment fragment) {
        injectVerifyPhoneFragmentMembers(fragment);
    }

    /**
     * The account presenter needs only its view, so no parent-component value is read.
     */
    private AccountPresenter accountsPresenter() {
        return AccountPresenterFactory.newAccountPresenter(AccountsViewFactory.provideAccountsView(settingModule));
    }

    /**
     * The null check turns a null lifecycleProvider from the parent component into a
     * NullPointerException with the given message instead of passing null into the presenter.
     */
    private ConfigPresenter configPresenter() {
        return ConfigPresenterFactory.newConfigPresenter(ConfigViewFactory.provideConfigView(settingModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Pairs the main activity with the presenter built by mainActivityPresenter.
     */
    private SettingMainActivity injectMainActivityMembers(SettingMainActivity instance) {
        SettingMainActivity_MembersInjector.injectPresenter(instance, mainActivityPresenter());
        return instance;
    }

    private SettingAccountsFragment injectAccountsFragmentMembers(SettingAccountsFragment instance) {
        SettingAccountsFragmentInjector.injectPresenter(instance, accountsPresenter());
        return instance;
    }

    /**
     * The only presenter here that takes the activity context. Arguments are evaluated left to
     * right, so a null actContext fails before lifecycleProvider is even read.
     */
    private MainFrgPresenter mainFragmentPresenter() {
        return MainFrgPresenterFactory.newMainFrgPresenter(MainFrgViewFactory.provideMainFrgView(settingModule), Preconditions.checkNotNull(activityComponent.actContext(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingMainFragment injectMainFragmentMembers(SettingMainFragment instance) {
        SettingMainFragmentInjector.injectPresenter(instance, mainFragmentPresenter());
        return instance;
    }

    /**
     * View-only presenter for the activity; it needs nothing from ActivityComponent.
     */
    private MainActPresenter mainActivityPresenter() {
        return MainActPresenterFactory.newMainActPresenter(MainActViewFactory.provideMainActView(settingModule));
    }

    /**
     * The privacy, protocol and reset presenters follow the accounts pattern: view only, with no
     * parent values.
     */
    private PrivacyPresenter privacyPresenter() {
        return PrivacyPresenterFactory.newPrivacyPresenter(PrivacyViewFactory.providePrivacyView(settingModule));
    }

    private SettingPrivacyFragment injectPrivacyFragmentMembers(SettingPrivacyFragment instance) {
        SettingPrivacyFragmentInjector.injectPresenter(instance, privacyPresenter());
        return instance;
    }

    private ProtocolPresenter protocolPresenter() {
        return ProtocolPresenterFactory.newProtocolPresenter(ProtocolViewFactory.provideProtocolView(settingModule));
    }

    private SettingProtocolFragment injectProtocolFragmentMembers(SettingProtocolFragment instance) {
        SettingProtocolFragmentInjector.injectPresenter(instance, protocolPresenter());
        return instance;
    }

    private ResetPresenter resetPresenter() {
        return ResetPresenterFactory.newResetPresenter(ResetViewFactory.provideResetView(settingModule));
    }

    private SettingResetFragment injectResetFragmentMembers(SettingResetFragment instance) {
        SettingResetFragmentInjector.injectPresenter(instance, resetPresenter());
        return instance;
    }

    /**
     * The return presenter takes the lifecycle provider, null-checked as in configPresenter.
     */
    private ReturnPresenterImpl returnPresenter() {
        return ReturnPresenterImpl_Factory.newInstance(ReturnViewFactory.provideReturnView(settingModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingReturnFragment injectReturnFragmentMembers(SettingReturnFragment instance) {
        SettingReturnFragmentInjector.injectPresenter(instance, returnPresenter());
        return instance;
    }

    /**
     * The sound presenter is built from its view alone.
     */
    private SoundPresenterImpl soundPresenter() {
        return SoundPresenterImpl_Factory.newInstance(SoundViewFactory.provideSoundView(settingModule));
    }

    private SettingSoundFragment injectSoundFragmentMembers(SettingSoundFragment instance) {
        SettingSoundFragmentInjector.injectPresenter(instance, soundPresenter());
        return instance;
    }

    /**
     * Built from the verify-password view and the null-checked lifecycle provider.
     */
    private VerifyPasswordPresenterImpl verifyPasswordPresenter() {
        return VerifyPasswordPresenterImpl_Factory.newInstance(VerifyPasswordViewFactory.provideVerifyPasswordView(settingModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingVerifyPasswordFragment injectVerifyPasswordFragmentMembers(SettingVerifyPasswordFragment instance) {
        SettingVerifyPasswordFragmentInjector.injectPresenter(instance, verifyPhonePresenter());
        return instance;
    }

    /**
     * Built from the verify-phone view and the null-checked lifecycle provider.
     */
    private VerifyPhonePresenterImpl verifyPhonePresenter() {
        return VerifyPhonePresenterImpl_Factory.newInstance(VerifyPhoneViewFactory.provideVerifyPhoneView(settingModule), Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingVerifyPhoneFragment injectVerifyPhoneFragmentMembers(SettingVerifyPhoneFragment instance) {
        SettingVerifyPhoneFragmentInjector.injectPresenter(instance, verifyPasswordPresenter());
        return instance;
    }

    /**
     * The config fragment receives its presenter from configPresenter, which also needs the
     * lifecycle provider.
     */
    private SettingConfigFragment injectConfigFragmentMembers(SettingConfigFragment instance) {
        SettingConfigFragmentInjector.injectPresenter(instance, configPresenter());
        return instance;
    }

    /**
     * Collects both required inputs. The setters reject null immediately, and build rejects any
     * input that was never set.
     */
    public static final class Builder {
        private SettingViewModule settingModule;

        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Passing null throws NullPointerException here rather than at build time.
         */
        public Builder settingModule(SettingViewModule settingModule) {
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        /**
         * Uses the same immediate null check as settingModule. Calling a setter twice keeps the
         * last value.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        /**
         * The checks run in order. With neither value set, the error names SettingViewModule. With
         * only settingModule set, it names ActivityComponent. Each failure is an
         * IllegalStateException.
         */
        public SettingComponent build() {
            Preconditions.checkBuilderRequirement(settingModule, SettingViewModule.class);
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new DaggerSettingComponent(settingModule, activityComponent);
        }
    }
}
