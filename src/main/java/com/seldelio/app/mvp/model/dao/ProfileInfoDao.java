/*
 * Maps ProfileInfo objects to rows of the PROFILE_INFO SQLite table through greenDAO, keyed by a
 * Long id. The Properties class fixes each field's ordinal and column name, and createTable lays
 * the columns out in that same order. Both bindValues methods write an entity into statement slot
 * ordinal+1, and readEntity reads cursor column offset+ordinal back. Adding or moving a field
 * therefore means changing all of these together. After an insert, updateKeyAfterInsert copies the
 * new row id into the entity so that later updates and deletes can find its row.
 */
package com.seldelio.app.mvp.model.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ProfileInfoDao extends AbstractDao<ProfileInfo, Long> {

    /**
     * createTable and dropTable repeat this name as a literal, so a rename must touch them too.
     */
    public static final String TABLENAME = "PROFILE_INFO";

    /**
     * Column metadata: each Property takes the ordinal, Java type, field name, a primary-key flag
     * and the column name. Ordinals run from 0 to 19 with no gaps and must match the column order
     * in createTable.
     */
    public static class Properties {
        /**
         * Only Id is flagged as primary key, and it maps to the column _id rather than ID.
         */
        public final static Property Id = new Property(0, Long.class,
            "id", true, "_id");
        public final static Property AccountUuid = new Property(1, String.class,
            "accountUuid", false, "ACCOUNT_UUID");
        public final static Property NickName = new Property(2, String.class,
            "nickName", false, "NICK_NAME");
        public final static Property Avatar = new Property(3, String.class,
            "avatar", false, "AVATAR");
        public final static Property Title = new Property(4, String.class,
            "title", false, "TITLE");
        public final static Property BasicInfo = new Property(5, String.class,
            "basicInfo", false, "BASIC_INFO");
        public final static Property DetailInfo = new Property(6, String.class,
            "detailInfo", false, "DETAIL_INFO");
        public final static Property ScoreInfo = new Property(7, String.class,
            "scoreInfo", false, "SCORE_INFO");
        public final static Property ContactInfo = new Property(8, String.class,
            "contactInfo", false, "CONTACT_INFO");
        public final static Property FollowTopicData = new Property(9, String.class,
            "followTopicData", false, "FOLLOW_TOPIC_DATA");
        public final static Property ShopInfo = new Property(10, String.class,
            "shopInfo", false, "SHOP_INFO");
        public final static Property BindMobile = new Property(11, String.class,
            "bindMobile", false, "BIND_MOBILE");
        public final static Property BindEmail = new Property(12, String.class,
            "bindEmail", false, "BIND_EMAIL");
        public final static Property Settings = new Property(13, String.class,
            "settings", false, "SETTINGS");
        /**
         * The three counters use Integer so a missing value can stay NULL in the database and null
         * in the entity.
         */
        public final static Property ForumPostsAmount = new Property(14, Integer.class,
            "forumPostsAmount", false, "FORUM_POSTS_AMOUNT");
        public final static Property FollowingAmount = new Property(15, Integer.class,
            "followingAmount", false, "FOLLOWING_AMOUNT");
        public final static Property FollowerAmount = new Property(16, Integer.class,
            "followerAmount", false, "FOLLOWER_AMOUNT");
        /**
         * The flags use primitive boolean: they can never be null and are stored as 0 or 1 in NOT
         * NULL columns.
         */
        public final static Property ForumAnonymityReply = new Property(17, boolean.class,
            "forumAnonymityReply", false, "FORUM_ANONYMITY_REPLY");
        public final static Property ForumAnonymityPost = new Property(18, boolean.class,
            "forumAnonymityPost", false, "FORUM_ANONYMITY_POST");
        public final static Property ForumAnonymityComment = new Property(19, boolean.class,
            "forumAnonymityComment", false, "FORUM_ANONYMITY_COMMENT");
    }

    public ProfileInfoDao(DaoConfig config) {
        super(config);
    }

    public ProfileInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here is the order readEntity expects: _id is column 0 and
        // FORUM_ANONYMITY_COMMENT is column 19. AUTOINCREMENT on _id lets SQLite assign the key
        // when the id slot is left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"PROFILE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"ACCOUNT_UUID\" TEXT," +
                "\"NICK_NAME\" TEXT," +
                "\"AVATAR\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"BASIC_INFO\" TEXT," +
                "\"DETAIL_INFO\" TEXT," +
                "\"SCORE_INFO\" TEXT," +
                "\"CONTACT_INFO\" TEXT," +
                "\"FOLLOW_TOPIC_DATA\" TEXT," +
                "\"SHOP_INFO\" TEXT," +
                "\"BIND_MOBILE\" TEXT," +
                "\"BIND_EMAIL\" TEXT," +
                "\"SETTINGS\" TEXT," +
                "\"FORUM_POSTS_AMOUNT\" INTEGER," +
                "\"FOLLOWING_AMOUNT\" INTEGER," +
                "\"FOLLOWER_AMOUNT\" INTEGER," +
                "\"FORUM_ANONYMITY_REPLY\" INTEGER NOT NULL ," +
                "\"FORUM_ANONYMITY_POST\" INTEGER NOT NULL ," +
                "\"FORUM_ANONYMITY_COMMENT\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROFILE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Writes an entity into greenDAO's statement wrapper. It must stay in step with the
     * SQLiteStatement overload below, which binds the same slots in the same way. Slots are
     * 1-based, so field ordinal n goes to slot n+1; for example, accountUuid with ordinal 1 binds
     * to slot 2.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProfileInfo entity) {
        // Statements are reused between entities, so old bindings must be cleared first. Otherwise
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so the slot is NULL and SQLite picks a new _id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountUuid = entity.getAccountUuid();
        if (accountUuid != null) {
            stmt.bindString(2, accountUuid);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String basicInfo = entity.getBasicInfo();
        if (basicInfo != null) {
            stmt.bindString(6, basicInfo);
        }
 
        String detailInfo = entity.getDetailInfo();
        if (detailInfo != null) {
            stmt.bindString(7, detailInfo);
        }
 
        String scoreInfo = entity.getScoreInfo();
        if (scoreInfo != null) {
            stmt.bindString(8, scoreInfo);
        }
 
        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(9, contactInfo);
        }
 
        String followTopicData = entity.getFollowTopicData();
        if (followTopicData != null) {
            stmt.bindString(10, followTopicData);
        }
 
        String shopInfo = entity.getShopInfo();
        if (shopInfo != null) {
            stmt.bindString(11, shopInfo);
        }
 
        String bindMobile = entity.getBindMobile();
        if (bindMobile != null) {
            stmt.bindString(12, bindMobile);
        }
 
        String bindEmail = entity.getBindEmail();
        if (bindEmail != null) {
            stmt.bindString(13, bindEmail);
        }
 
        String settings = entity.getSettings();
        if (settings != null) {
            stmt.bindString(14, settings);
        }
 
        // Integer values widen to long for bindLong; a null counter leaves its slot NULL.
        Integer forumPostsAmount = entity.getForumPostsAmount();
        if (forumPostsAmount != null) {
            stmt.bindLong(15, forumPostsAmount);
        }
 
        Integer followingAmount = entity.getFollowingAmount();
        if (followingAmount != null) {
            stmt.bindLong(16, followingAmount);
        }
 
        Integer followerAmount = entity.getFollowerAmount();
        if (followerAmount != null) {
            stmt.bindLong(17, followerAmount);
        }
        // Booleans have no null case and are always bound, as 1 for true and 0 for false, which
        // satisfies the NOT NULL columns.
        stmt.bindLong(18, entity.getForumAnonymityReply() ? 1L: 0L);
        stmt.bindLong(19, entity.getForumAnonymityPost() ? 1L: 0L);
        stmt.bindLong(20, entity.getForumAnonymityComment() ? 1L: 0L);
    }

    /**
     * Same binding as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProfileInfo entity) {
        // Clearing first keeps one entity's values from leaking into the next use of a cached
        // statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountUuid = entity.getAccountUuid();
        if (accountUuid != null) {
            stmt.bindString(2, accountUuid);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }
 
        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        String basicInfo = entity.getBasicInfo();
        if (basicInfo != null) {
            stmt.bindString(6, basicInfo);
        }
 
        String detailInfo = entity.getDetailInfo();
        if (detailInfo != null) {
            stmt.bindString(7, detailInfo);
        }
 
        String scoreInfo = entity.getScoreInfo();
        if (scoreInfo != null) {
            stmt.bindString(8, scoreInfo);
        }
 
        String contactInfo = entity.getContactInfo();
        if (contactInfo != null) {
            stmt.bindString(9, contactInfo);
        }
 
        String followTopicData = entity.getFollowTopicData();
        if (followTopicData != null) {
            stmt.bindString(10, followTopicData);
        }
 
        String shopInfo = entity.getShopInfo();
        if (shopInfo != null) {
            stmt.bindString(11, shopInfo);
        }
 
        String bindMobile = entity.getBindMobile();
        if (bindMobile != null) {
            stmt.bindString(12, bindMobile);
        }
 
        String bindEmail = entity.getBindEmail();
        if (bindEmail != null) {
            stmt.bindString(13, bindEmail);
        }
 
        String settings = entity.getSettings();
        if (settings != null) {
            stmt.bindString(14, settings);
        }
 
        Integer forumPostsAmount = entity.getForumPostsAmount();
        if (forumPostsAmount != null) {
            stmt.bindLong(15, forumPostsAmount);
        }
 
        Integer followingAmount = entity.getFollowingAmount();
        if (followingAmount != null) {
            stmt.bindLong(16, followingAmount);
        }
 
        Integer followerAmount = entity.getFollowerAmount();
        if (followerAmount != null) {
            stmt.bindLong(17, followerAmount);
        }
        stmt.bindLong(18, entity.getForumAnonymityReply() ? 1L: 0L);
        stmt.bindLong(19, entity.getForumAnonymityPost() ? 1L: 0L);
        stmt.bindLong(20, entity.getForumAnonymityComment() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id from column offset; a NULL there yields a null key instead of calling getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row starting at column offset, so the cursor may carry other
     * columns before this table's. With offset 5, for example, _id is read from column 5 and
     * forumAnonymityComment from column 24.
     */
    public ProfileInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's field order, which matches the ordinals. Nullable
        // columns go through isNull so that NULL becomes null rather than whatever the getter
        // returns. The three flags are read with getShort, and any non-zero value counts as true:
        // a stored 1 comes back true, 0 comes back false.
        ProfileInfo entity = new ProfileInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // basicInfo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // detailInfo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // scoreInfo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // contactInfo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // followTopicData
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // shopInfo
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bindMobile
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // bindEmail
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // settings
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // forumPostsAmount
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // followingAmount
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // followerAmount
            cursor.getShort(offset + 17) != 0, // forumAnonymityReply
            cursor.getShort(offset + 18) != 0, // forumAnonymityPost
            cursor.getShort(offset + 19) != 0 // forumAnonymityComment
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place from the row at offset, using the same column mapping as
     * the constructing readEntity. Every field is overwritten, including id.
     */
    public void readEntity(Cursor cursor, ProfileInfo entity, int offset) {
        // Setting id from the row means a reused entity takes on the identity of this row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccountUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBasicInfo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDetailInfo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setScoreInfo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setContactInfo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFollowTopicData(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setShopInfo(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBindMobile(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setBindEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSettings(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setForumPostsAmount(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setFollowingAmount(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setFollowerAmount(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // Any non-zero value reads back as true; these columns are NOT NULL, so no isNull check is
        // made.
        entity.setForumAnonymityReply(cursor.getShort(offset + 17) != 0);
        entity.setForumAnonymityPost(cursor.getShort(offset + 18) != 0);
        entity.setForumAnonymityComment(cursor.getShort(offset + 19) != 0);
     }
    
    /**
     * Called after an insert with SQLite's new row id. The id is stored in the entity and returned
     * as the key, so an entity whose id was null now carries its _id.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProfileInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ProfileInfo entity) {
        // Returns null both for a null entity and for an entity whose id is still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ProfileInfo entity) {
        // Expects a non-null entity; an id of null means the entity has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be updated in place.
        return true;
    }
    
}
