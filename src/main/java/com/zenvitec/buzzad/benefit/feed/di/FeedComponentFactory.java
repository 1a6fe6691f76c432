/*
 * Builds the feed component by null-checking two of its arguments and passing all three to
 * FeedComponentImpl's constructor.
 */
package com.zenvitec.buzzad.benefit.feed.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;

import unnamed.FeedComponentImpl;
import dagger.internal.Preconditions;

public final class FeedComponentFactory implements FeedComponent.Factory {
  @Override
  public FeedComponent create(Context context,
      OptInAndShowCommand optInAndShowCommand,
      PrivacyPolicyMigrationUseCase privacyPolicyMigrationUseCase) {
    // Only context and privacyPolicyMigrationUseCase are checked; optInAndShowCommand is passed on
    // unchecked, so a null command reaches FeedComponentImpl as is.
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(privacyPolicyMigrationUseCase);
    return new FeedComponentImpl(context, optInAndShowCommand, privacyPolicyMigrationUseCase);
  }
}
