/*
 * Maps the first row of a bound account query to an AccountEntity, or returns null when the query
 * finds no row. The statement comes from AccountDaoImpl and runs against that owner's database
 * field. The user rank text is turned into a UserRankType by the owner's userRankConverter, and
 * two achievement columns are merged into one optional UserAchievementTitle. Column positions are
 * looked up by name on each call, so the mapping does not depend on column order. The statement
 * stays bound between calls, so the same callable can run the query many times.
 */
package app.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import mu.cluster.app.data.db.entity.AccountEntity;
import mu.cluster.app.data.db.entity.UserAchievementTitle;
import mu.cluster.app.data.db.entity.UserRankType;

public final class AccountQueryCallable implements Callable<AccountEntity> {
   /**
    * Already bound by the owner; this class only executes it and never rebinds arguments.
    */
   public final RoomSQLiteQuery _statement;

   /**
    * Provides both the database to query and the converter for the user rank column.
    */
   public final AccountDaoImpl owner;

   public AccountQueryCallable(AccountDaoImpl owner, RoomSQLiteQuery statement) {
      this.owner = owner;
      this._statement = statement;
   }

   // The query may be run many times, so it is only released once this callable is collected.
   @Override
   public final void finalize() {
      this._statement.release();
   }

   @Override
   public AccountEntity call() throws Exception {
      final Cursor _cursor = DBUtil.query(owner.database, this._statement, false);
      try {
         // Every index is found by name before any value is read; a column missing from the result
         // makes getColumnIndexOrThrow throw and aborts the whole read.
         final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
         final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
         final int _cursorIndexOfIsTwitterApiEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_twitter_api_enabled");
         final int _cursorIndexOfTrackingHash = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_hash");
         final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
         final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
         final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "is_anonymous");
         final int _cursorIndexOfIsSignUpCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sign_up_completed");
         final int _cursorIndexOfIsTutorialCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_tutorial_completed");
         final int _cursorIndexOfUserRank = CursorUtil.getColumnIndexOrThrow(_cursor, "user_rank");
         final int _cursorIndexOfAuthProviderNames = CursorUtil.getColumnIndexOrThrow(_cursor, "auth_provider_names");
         final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
         final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
         final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
         final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
         final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
         final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
         final int _cursorIndexOfIsCertified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_certified");
         final int _cursorIndexOfEnablePaidTicketingCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_paid_ticketing_creation");
         final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
         final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
         final int _cursorIndexOfAchievementTitleAchievementId = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_id");
         final int _cursorIndexOfAchievementTitleAchievementName = CursorUtil.getColumnIndexOrThrow(_cursor, "achievement_title_achievement_name");
         final AccountEntity _result;
         // Only the first row is mapped, even if the query returns more than one.
         if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpUserId;
            // Each text column is first tested with isNull, so an SQL NULL becomes a Java null
            // instead of being read as text.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final boolean _tmpIsTwitterApiEnabled;
            // Flags are stored as integers and any nonzero value reads as true, e.g. 1 gives true
            // and 0 gives false.
            _tmpIsTwitterApiEnabled = _cursor.getInt(_cursorIndexOfIsTwitterApiEnabled) != 0;
            final String _tmpTrackingHash;
            if (_cursor.isNull(_cursorIndexOfTrackingHash)) {
              _tmpTrackingHash = null;
            } else {
              _tmpTrackingHash = _cursor.getString(_cursorIndexOfTrackingHash);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final boolean _tmpIsEmailVerified;
            _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified) != 0;
            final boolean _tmpIsAnonymous;
            _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous) != 0;
            final boolean _tmpIsSignUpCompleted;
            _tmpIsSignUpCompleted = _cursor.getInt(_cursorIndexOfIsSignUpCompleted) != 0;
            final boolean _tmpIsTutorialCompleted;
            _tmpIsTutorialCompleted = _cursor.getInt(_cursorIndexOfIsTutorialCompleted) != 0;
            // The raw rank text may be null here; it is passed to the converter unchanged.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUserRank)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUserRank);
            }
            final UserRankType _tmpUserRank;
            // The converter's result must not be null, whether the input was NULL or text it does
            // not recognise; a null result throws IllegalStateException and no entity is returned.
            final UserRankType _converted = owner.userRankConverter.to(_tmp);
            if (_converted == null) {
              throw new IllegalStateException("Expected non-null mu.cluster.app.data.db.entity.UserRankType, but it was null.");
            } else {
              _tmpUserRank = _converted;
            }
            final String _tmpAuthProviderNames;
            if (_cursor.isNull(_cursorIndexOfAuthProviderNames)) {
              _tmpAuthProviderNames = null;
            } else {
              _tmpAuthProviderNames = _cursor.getString(_cursorIndexOfAuthProviderNames);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpPhotoUrl;
            if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            }
            final boolean _tmpDeleted;
            // The deleted flag follows the same nonzero-is-true rule, read through an intermediate
            // int.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final boolean _tmpIsCertified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsCertified);
            _tmpIsCertified = _tmp_2 != 0;
            final boolean _tmpEnablePaidTicketingCreation;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnablePaidTicketingCreation);
            _tmpEnablePaidTicketingCreation = _tmp_3 != 0;
            final long _tmpFollowingCount;
            // Both counts are read as long values with no NULL check.
            _tmpFollowingCount = _cursor.getLong(_cursorIndexOfFollowingCount);
            final long _tmpFollowerCount;
            _tmpFollowerCount = _cursor.getLong(_cursorIndexOfFollowerCount);
            final UserAchievementTitle _tmpAchievementTitle;
            // The title becomes null only when both of its columns are NULL. If just one is set, a
            // title is still built with the other part null, e.g. an id of a1 with a NULL name
            // gives a title holding a1 and null.
            if ((_cursor.isNull(_cursorIndexOfAchievementTitleAchievementId)) && (_cursor.isNull(_cursorIndexOfAchievementTitleAchievementName))) {
              _tmpAchievementTitle = null;
            } else {
              final String _tmpAchievementId;
              if (_cursor.isNull(_cursorIndexOfAchievementTitleAchievementId)) {
                _tmpAchievementId = null;
              } else {
                _tmpAchievementId = _cursor.getString(_cursorIndexOfAchievementTitleAchievementId);
              }
              final String _tmpAchievementName;
              if (_cursor.isNull(_cursorIndexOfAchievementTitleAchievementName)) {
                _tmpAchievementName = null;
              } else {
                _tmpAchievementName = _cursor.getString(_cursorIndexOfAchievementTitleAchievementName);
              }
              _tmpAchievementTitle = new UserAchievementTitle(_tmpAchievementId,_tmpAchievementName);
            }
            // The constructor order differs from the read order: the achievement title comes
            // before the paid-ticketing flag and the two counts. Any change to AccountEntity's
            // parameters must keep this call in step.
            _result = new AccountEntity(_tmpAccountId,_tmpUserId,_tmpIsTwitterApiEnabled,_tmpTrackingHash,_tmpEmail,_tmpIsEmailVerified,_tmpIsAnonymous,_tmpIsSignUpCompleted,_tmpIsTutorialCompleted,_tmpUserRank,_tmpAuthProviderNames,_tmpUsername,_tmpDisplayName,_tmpPhotoUrl,_tmpDeleted,_tmpShareUrl,_tmpBio,_tmpIsCertified,_tmpAchievementTitle,_tmpEnablePaidTicketingCreation,_tmpFollowingCount,_tmpFollowerCount);
         } else {
            _result = null;
         }
         return _result;
      } finally {
         // The cursor is closed on every run, including when the rank check throws.
         _cursor.close();
      }
   }
}
