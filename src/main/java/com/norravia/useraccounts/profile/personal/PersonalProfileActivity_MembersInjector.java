/*
 * Fills PersonalProfileActivity's profileApi with a UserProfileApiService. injectMembers takes one
 * from the provider on each call and passes it to injectProfileApi, which assigns the field.
 */
package com.norravia.useraccounts.profile.personal;

import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalProfileActivity_MembersInjector implements MembersInjector<PersonalProfileActivity> {
  private final Provider<UserProfileApiService> profileApiProvider;

  public PersonalProfileActivity_MembersInjector(Provider<UserProfileApiService> profileApiProvider) {
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<PersonalProfileActivity> create(Provider<UserProfileApiService> profileApiProvider) {
    return new PersonalProfileActivity_MembersInjector(profileApiProvider);
  }

  @Override
  public void injectMembers(PersonalProfileActivity instance) {
    injectProfileApi(instance, profileApiProvider.get());
  }

  /**
   * The field is written directly. The Kotlin lateinit property allows this because its backing
   * field shares the property's public visibility; making the property private would break this
   * assignment.
   */
  @InjectedFieldSignature("com.norravia.useraccounts.profile.personal.PersonalProfileActivity.profileApi")
  public static void injectProfileApi(PersonalProfileActivity instance, UserProfileApiService profileApi) {
    instance.profileApi = profileApi;
  }
}
