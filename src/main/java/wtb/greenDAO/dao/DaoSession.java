/*
 * Holds one DAO for each of eight entity types, all sharing one SQLite database and one
 * identity-scope setting. SchemaMaster builds a map of per-DAO configurations once, and each new
 * session clones those configurations and gives each clone an identity scope of the requested
 * type. It then builds the DAOs over the clones and registers each DAO under its entity class so
 * the inherited generic session operations can find it. Callers get a session from
 * SchemaMaster.newSession and then fetch individual DAOs through the getters.
 */
package wtb.greenDAO.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

import wtb.greenDAO.bean.Address;
import wtb.greenDAO.bean.Industry;
import wtb.greenDAO.bean.Information;
import wtb.greenDAO.bean.KeyWork;
import wtb.greenDAO.bean.Picture;
import wtb.greenDAO.bean.Position;
import wtb.greenDAO.bean.User;
import wtb.greenDAO.bean.UserOrder;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master configurations; they own this session's identity scopes,
     * which clearAllIdentityScopes empties.
     */
    private final DaoConfig userDaoConfig;
    private final DaoConfig informationDaoConfig;
    private final DaoConfig positionDaoConfig;
    private final DaoConfig industryDaoConfig;
    private final DaoConfig pictureDaoConfig;
    private final DaoConfig addressDaoConfig;
    private final DaoConfig userOrderDaoConfig;
    private final DaoConfig keyWorkDaoConfig;

    /**
     * Built once in the constructor and returned unchanged by the getters, so every caller of one
     * session shares the same DAO instances and their caches.
     */
    private final UserDao userDao;
    private final InformationDao informationDao;
    private final PositionDao positionDao;
    private final IndustryDao industryDao;
    private final PictureDao pictureDao;
    private final AddressDao addressDao;
    private final UserOrderDao userOrderDao;
    private final KeyWorkDao keyWorkDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from altering the map entry that SchemaMaster shares
        // with every session; a DAO class missing from the map would make get return null and
        // throw here.
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        informationDaoConfig = daoConfigMap.get(InformationDao.class).clone();
        informationDaoConfig.initIdentityScope(type);

        positionDaoConfig = daoConfigMap.get(PositionDao.class).clone();
        positionDaoConfig.initIdentityScope(type);

        industryDaoConfig = daoConfigMap.get(IndustryDao.class).clone();
        industryDaoConfig.initIdentityScope(type);

        pictureDaoConfig = daoConfigMap.get(PictureDao.class).clone();
        pictureDaoConfig.initIdentityScope(type);

        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);

        userOrderDaoConfig = daoConfigMap.get(UserOrderDao.class).clone();
        userOrderDaoConfig.initIdentityScope(type);

        keyWorkDaoConfig = daoConfigMap.get(KeyWorkDao.class).clone();
        keyWorkDaoConfig.initIdentityScope(type);

        // DAOs are built only after every configuration has its identity scope, since each DAO
        // takes its configuration at construction; passing this links each DAO back to the
        // session.
        userDao = new UserDao(userDaoConfig, this);
        informationDao = new InformationDao(informationDaoConfig, this);
        positionDao = new PositionDao(positionDaoConfig, this);
        industryDao = new IndustryDao(industryDaoConfig, this);
        pictureDao = new PictureDao(pictureDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);
        userOrderDao = new UserOrderDao(userOrderDaoConfig, this);
        keyWorkDao = new KeyWorkDao(keyWorkDaoConfig, this);

        // Registering by entity class lets generic calls inherited from AbstractDaoSession, such
        // as insert or load on an entity object, reach the matching DAO.
        registerDao(User.class, userDao);
        registerDao(Information.class, informationDao);
        registerDao(Position.class, positionDao);
        registerDao(Industry.class, industryDao);
        registerDao(Picture.class, pictureDao);
        registerDao(Address.class, addressDao);
        registerDao(UserOrder.class, userOrderDao);
        registerDao(KeyWork.class, keyWorkDao);
    }
    
    /**
     * Empties the identity cache of every DAO in this session, so later loads read rows from the
     * database instead of returning objects cached earlier.
     */
    public void clearAllIdentityScopes() {
        userDaoConfig.getIdentityScope().clear();
        informationDaoConfig.getIdentityScope().clear();
        positionDaoConfig.getIdentityScope().clear();
        industryDaoConfig.getIdentityScope().clear();
        pictureDaoConfig.getIdentityScope().clear();
        addressDaoConfig.getIdentityScope().clear();
        userOrderDaoConfig.getIdentityScope().clear();
        keyWorkDaoConfig.getIdentityScope().clear();
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public InformationDao getInformationDao() {
        return informationDao;
    }

    public PositionDao getPositionDao() {
        return positionDao;
    }

    public IndustryDao getIndustryDao() {
        return industryDao;
    }

    public PictureDao getPictureDao() {
        return pictureDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    public UserOrderDao getUserOrderDao() {
        return userOrderDao;
    }

    /**
     * Like the other getters, returns the instance fixed in the constructor; no new DAO is made
     * per call.
     */
    public KeyWorkDao getKeyWorkDao() {
        return keyWorkDao;
    }
}
