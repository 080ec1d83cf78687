/*
 * Fills ContactFormFragment's three injected fields (tracker, user session and chat input provider
 * factory) from Dagger providers. The instance holds one provider per field. On injectMembers it
 * takes a value from each provider and hands it to a static setter, and those setters can also be
 * called alone with a ready value. create is a static factory that does the same as the
 * constructor.
 */
package com.syletia.olx.contact;

import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.util.Tracker;
import com.syletia.chat.ChatInputProvider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFormFragment_MembersInjector implements MembersInjector<ContactFormFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks them again; whether
   * that yields a new object depends on the binding's scope.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ChatInputProvider.Factory> chatInputViewProviderFactoryProvider;

  public ContactFormFragment_MembersInjector(Provider<Tracker> trackerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChatInputProvider.Factory> chatInputViewProviderFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.userSessionProvider = userSessionProvider;
    this.chatInputViewProviderFactoryProvider = chatInputViewProviderFactoryProvider;
  }

  public static MembersInjector<ContactFormFragment> create(Provider<Tracker> trackerProvider,
      Provider<UserSession> userSessionProvider,
      Provider<ChatInputProvider.Factory> chatInputViewProviderFactoryProvider) {
    return new ContactFormFragment_MembersInjector(trackerProvider, userSessionProvider, chatInputViewProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ContactFormFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectChatInputViewProviderFactory(instance, chatInputViewProviderFactoryProvider.get());
  }

  @InjectedFieldSignature("com.syletia.olx.contact.ContactFormFragment.tracker")
  public static void injectTracker(ContactFormFragment instance, Tracker tracker) {
    // Writes the field directly, so the field cannot be private and must stay reachable from this
    // package.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.syletia.olx.contact.ContactFormFragment.userSession")
  public static void injectUserSession(ContactFormFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.syletia.olx.contact.ContactFormFragment.chatInputViewProviderFactory")
  public static void injectChatInputViewProviderFactory(ContactFormFragment instance,
      ChatInputProvider.Factory chatInputViewProviderFactory) {
    instance.chatInputViewProviderFactory = chatInputViewProviderFactory;
  }
}
