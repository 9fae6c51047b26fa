/*
 * Sets the application's injected mDataManager field. injectMembers asks the held provider for a
 * DataManager on each call and passes it to the static injectMDataManager, which writes the field
 * directly; the field is package-private, and this class is in the same package.
 */
package com.seldelio.app.application;

import com.seldelio.app.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SeldelioApplication_MembersInjector implements MembersInjector<SeldelioApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public SeldelioApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SeldelioApplication> create(
      Provider<DataManager> mDataManagerProvider) {
    return new SeldelioApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SeldelioApplication instance) {
    // Each injection calls get() again, so whether the same DataManager comes back depends on the
    // provider.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.seldelio.app.application.SeldelioApplication.mDataManager")
  public static void injectMDataManager(SeldelioApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
