/*
 * Creates semantic analyzers for SQLJ executable, cursor and context elements, and serves them the
 * checker and connection settings they query. Options arrive through setOptions as "key" or
 * "key@tag" properties and are stored per key as a tag-to-value list, where the empty tag holds
 * the default. The warning flags, the cache flag and the URL prefix are parsed lazily on first
 * use. Getters that report problems write to the error log passed to setOptions, so setOptions
 * must come first. readCache loads earlier analyses from a file and registers a cleanup that
 * writes them back and replaces the ConnectionManager when the translation context is disposed.
 */
package sqlj.semantics;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import sqlj.codegen.ParseletFactory;
import sqlj.framework.error.ErrorLog;
import sqlj.framework.error.Info;
import sqlj.framework.error.JSError;
import sqlj.framework.ide.TranslationOptionsQuery;
import sqlj.framework.options.ConnectionFactory;
import sqlj.framework.options.HasOptions;
import sqlj.framework.options.InvalidOptionException;
import sqlj.framework.options.OptionGroup;
import sqlj.framework.options.OptionInfoArray;
import sqlj.framework.options.PropertyList;
import sqlj.framework.options.PropertyListImpl;
import sqlj.mesg.SemanticErrors;
import sqlj.mesg.SemanticOptions;
import sqlj.mesg.TranslatorErrors;
import sqlj.syntax.ClassElem;
import sqlj.syntax.ContextElem;
import sqlj.syntax.CursorElem;
import sqlj.syntax.Elem;
import sqlj.syntax.ExecElem;
import sqlj.util.Disposable;
import sqlj.util.TranslationContext;

/** Factory for the semantic analyzers of SQLJ elements. It also holds the
    checker and connection options and the cache of earlier analyses.
*/

public class SemanticAnalyzerFactory implements HasOptions
{
    private static final int invalid_mode = -999;

    // When capture is enabled, driver and default-url-prefix options
    // passed to setOptions are collected here.
    private static Hashtable interestingOptions = null;
    /**
     * Starts a capture: while the table is non-null, every setOptions call on any factory copies
     * keys beginning with "driver" or "default-url-prefix" into it.
     */
    public static void captureInterestingOptions()
    {
        interestingOptions = new Hashtable();
    }
    /**
     * Hands the captured table to the caller and ends the capture, so later setOptions calls
     * record nothing until captureInterestingOptions is called again; returns null if no capture
     * was started.
     */
    public static Hashtable getInterestingOptions()
    {
        Hashtable h = interestingOptions;
        interestingOptions = null;
        return h;
    }
    
    private ConnectionFactory m_connFact = new ConnectionFactory();


    private TranslationOptionsQuery m_qp = null;
    /**
     * Caches URLs returned by the options query, keyed by context name, with "" standing for the
     * default context.
     */
    private Hashtable m_url = new Hashtable();
    private SemanticAnalyzerFactory m_myself = null;
    protected Hashtable cachedAnalyses = null;
    
    /**
    * Construct a new SemanticAnalyzerFactory with the specified settings.
    */

    public SemanticAnalyzerFactory (TranslationContext tc, ParseletFactory pf)
    {
        // Delegating first means the options and m_cm already exist when registerOptionsQuery
        // below forwards the query to m_cm.
        this(pf);

        m_tc = tc;
        if (m_tc != null)
            registerOptionsQuery(m_tc.getOptionsQuery());

    }

    TranslationContext m_tc = null;
    TypeProperties m_tp = new TypeProperties();

    public SemanticAnalyzerFactory (ParseletFactory pf)
    {


        m_pf = pf;
        // The manager is given this factory.
        m_cm = new ConnectionManager(this);

        // Runs after all field initializers, so m_all_options, m_all_infos, m_taggable_options and
        // TRUE already exist when TaggedOptions fills them.
        initializeOptions();

        m_myself = this;
        
    }
    ConnectionManager m_cm = null;
    ParseletFactory m_pf = null;

    private ErrorLog m_options_error_log;

    /**
    * Not supported for a generic Elem; always throws.
      @param decl the Elem to be analyzed
      @throws IllegalArgumentException always
    */
    public SemanticAnalyzer newSemanticAnalyzer (Elem decl) {
        throw new IllegalArgumentException("SemanticAnalyzerFactory." +
                                           "newSemanticAnalyzer(Elem)" +
                                           " - illegal argument type");
    }
    /**
     * Java picks the overload by the argument's static type, so a ClassElem, or an element typed
     * only as Elem, lands on one of these throwing methods, while the three element types below
     * get analyses bound to this factory.
     */
    public SemanticAnalyzer newSemanticAnalyzer (ClassElem decl) {
        throw new IllegalArgumentException("SemanticAnalyzerFactory." +
                                           "newSemanticAnalyzer(ClassElem)" +
                                           " - illegal argument type");
    }

    public SemanticAnalyzer newSemanticAnalyzer (ExecElem elem) {
        return new ExecAnalysis(elem, this);
    }
    public SemanticAnalyzer newSemanticAnalyzer (CursorElem elem) {
        return new CursorAnalysis(elem, this);
    }
    public SemanticAnalyzer newSemanticAnalyzer (ContextElem elem) {
        return new ContextAnalysis(elem, this);
    }
    
    public void registerOptionsQuery(TranslationOptionsQuery qp) {
        // The query is kept both in the connection manager and here, where getURL and Cleanup use
        // it.
        m_cm.registerOptionsQuery(qp);

        m_qp = qp;

    }

    public Enumeration getOnline () {
        return getOnline (null);

    }

    public Enumeration getOnline (String ctx) {
        // Looks up the value tagged with ctx and falls back to the untagged default. If neither
        // exists the empty string yields an enumeration with no elements. For example "a, b" gives
        // "a" and "b".
        String ol = getOption(ctx, "online");
        if (ol == null && ctx != null)
            ol = getOption(null,"online");
        if (ol == null)
            ol = "";

        return enumerate(ol);
    }

    public String getOffline() {
        return getOffline(null);
    }
    public String getOffline(String ctx) {
        String ol = getOption(ctx, "offline");
        if (ol == null && ctx != null)
            ol = getOption(null,"offline");
        if (ol == null)
            ol = "Please specify an offline SQL checker!";
        return ol;
    }


    public boolean getVerbose() {
        if (!m_warn_done) processWarn();
        return m_verbose;
    }
    public boolean getNulls() {
        if (!m_warn_done) processWarn();
        return m_nulls;
    }
    public boolean getPrecision() {
        if (!m_warn_done) processWarn();
        return m_precision;
    }
    public boolean getPortable() {
        if (!m_warn_done) processWarn();
        return m_portable;
    }
    public boolean getStrict() {
        if (!m_warn_done) processWarn();
        return m_strict;
    }
    private boolean m_warn_done = false;
    private boolean m_verbose;
    private boolean m_nulls;

    private boolean m_precision;
    private boolean m_portable;
    private boolean m_strict;

    /**
     * Applies the comma, space or tab separated flags from left to right, so later flags override
     * earlier ones. For example "all,noverbose" leaves nulls, precision, portable and strict true
     * and verbose false. Case is ignored. Unknown flags are logged, and the remaining flags are
     * still applied.
     */
    private void processWarn() {
        Enumeration e = enumerate(getOption("warn"));
        while(e.hasMoreElements()) {
            String flag = (String) e.nextElement();
            flag = flag.toLowerCase();
            if (flag.equals("none")) {
                m_verbose = false;
                m_nulls = false;
                m_precision = false;
                m_portable = false;
                m_strict = false;
            } else if (flag.equals("all")) {
                m_verbose = true;
                m_nulls = true;
                m_precision = true;
                m_portable = true;
                m_strict = true;
            } else if (flag.equals("verbose"))
                m_verbose = true;
            else if (flag.equals("noverbose"))
                m_verbose = false;
            else if (flag.equals("nulls"))
                m_nulls = true;
            else if (flag.equals("nonulls"))
                m_nulls = false;
            else if (flag.equals("precision"))
                m_precision = true;
            else if (flag.equals("noprecision"))
                m_precision = false;
            else if (flag.equals("portable"))
                m_portable = true;
            else if (flag.equals("noportable"))
                m_portable = false;
            else if (flag.equals("strict"))
                m_strict = true;
            else if (flag.equals("nostrict"))
                m_strict = false;
            else
                m_options_error_log.addEntry(
                        new JSError(SemanticErrors.invalidWarnOption(flag)));
        }

        // Set only after the whole list is processed, so each getter above triggers parsing at
        // most once per factory.
        m_warn_done = true;
    }


    /**
    * Returns the default parameter mode for function calls in a SQL
      statement; always 1.
    */
    public int getDefaultFunctionMode() {

        return 1;

    }

    /**
    * Returns the default parameter mode for procedure calls in a SQL
      statement; always 1.
    */
    public int getDefaultProcedureMode() {

        return 1;

    }

    /**
    * Returns the default parameter mode for anonymous blocks
      ("BEGIN ... END") in SQLJ executable statements; always 1.
    */
    public int getDefaultBlockMode() {
        return 1;

    }

    private Boolean m_cache = null;
    /**
     * Read once and memoized, so changes to the "cache" option after the first call have no
     * effect.
     */
    protected boolean getCacheing(){
        if (m_cache == null)
            m_cache = new Boolean(getBooleanOption("cache"));
        return m_cache;
    }
    public Enumeration getDrivers() {
        return enumerate(getOption("driver"));
    }


    private String m_url_prefix = null;
    private OptionGroup m_og;
    private HasOptions m_checker_options;
    private HasOptions m_context_options;
    /**
     * Memoized like the cache flag; a null result is not remembered, so a later call looks the
     * option up again.
     */
    protected String getUrlPrefix() {
        if (m_url_prefix == null)
            m_url_prefix =
            getOption ("default-url-prefix");
        return m_url_prefix;
    }

    public String getUser() {
        return getUser (null);
    }

    public String getUser (String ctx) {
        return getOption (ctx, "user");
    }

    public String getPassword() {
        return getPassword (null);
    }

    public String getPassword (String ctx) {
        return getOption (ctx, "password");
    }

    public String getURL() {
        return getURL (null);
    }

    public String getURL (String ctx) {
        // Only the value tagged with exactly ctx is used here. An untagged default is not
        // consulted when ctx is non-null; the options query is asked instead.
        String url = getOption(ctx,"url");
        if (url != null) return url;

        if (ctx == null) ctx = "";
        url = (String) m_url.get(ctx);
        if (url != null) return url;
        if (m_qp != null) {
            // Only non-null answers are cached, so a context the query cannot resolve is asked
            // again on the next call.
            url = m_qp.getURL(ctx);
            if (url != null) m_url.put(ctx,url);
        }

        return url;
    }

    private String [] checker_tags = {"warn",
                                    "online",
                                    "offline",
                                    "driver",
                                    "cache",
                                    "default-url-prefix"};
    private String [] context_tags = {    "user",
                                            "password",
                                            "url"};
    private boolean [] checker_taggability = {false, true, false, false, false, false};
    private boolean [] context_taggability = {true, true, true};


    private void initializeOptions() {
        Integer i0 = new Integer(0);

        // Builds one combined table: rows 0 to 5 describe checker options and rows 6 to 8 describe
        // context options, with the taggability flags copied at the same indexes.
        String [][] info =  new String[checker_tags.length + context_tags.length][];
        boolean [] taggability =  new boolean[checker_tags.length + context_tags.length];


        for (int i = 0; i < checker_tags.length; i++){
            info[i] = SemanticOptions.getOptionInfo(checker_tags[i]);
            taggability[i] = checker_taggability[i];
        }
        for (int i = 0; i < context_tags.length; i++){
            info[i + checker_tags.length] =
                                SemanticOptions.getOptionInfo(context_tags[i]);
            taggability[i + checker_tags.length] = context_taggability[i];
        }



        m_og = new OptionGroup();
        // A single TaggedOptions handles every option; its constructor fills the factory's option
        // tables as a side effect.
        m_og.addElement(new TaggedOptions(info, taggability));

    }
    public void setOptions(PropertyList props, ErrorLog log)
                                        throws InvalidOptionException{
        m_options_error_log = log;
        m_og.setOptions(props, log);
        if (interestingOptions != null) {
            Enumeration e = props.propertyNames();
            while(e.hasMoreElements()) {
                String key = (String) e.nextElement();
                if (key.startsWith("driver")
                ||  key.startsWith("default-url-prefix"))
                interestingOptions.put(key, props.getProperty(key));
            }
        }
    }

    public String [][] getOptionInfo() {
        return m_og.getOptionInfo();
    }

    Hashtable m_all_options = new Hashtable();
    Hashtable m_all_infos = new Hashtable();
    Hashtable m_taggable_options = new Hashtable();
    // Options that may be qualified by a context tag, as in "key@tag".
    class TaggedOptions implements HasOptions {
        public TaggedOptions(String [][] infoOpts, boolean [] taggable) {

            for (int i = 0; i < infoOpts.length; i++) {
                PropertyListImpl pi = new PropertyListImpl();
                // Every known option gets its own tag-to-value list; keys missing from
                // m_all_options are later treated as foreign and skipped by setOptions.
                m_all_options.put(infoOpts[i][0], pi);
                m_all_infos.put(infoOpts[i][0], infoOpts[i]);
                if (taggable [i])
                    m_taggable_options.put(infoOpts[i][0], TRUE);
                if (infoOpts[i][2] != null)
                    pi.addProperty("",infoOpts[i][2], infoOpts[i][4]);
            }
        }
        public void setOptions(PropertyList props, ErrorLog log)
                                        throws InvalidOptionException{
            int error_count = 0;
            Enumeration keys = props.propertyNames(false);
            while (keys.hasMoreElements()) {
                String origOption = (String) keys.nextElement();
                String option = origOption.trim();
                String key = option;
                String tag = null;
                // Splits "key@tag" at the first "@" and trims both parts. For example " online @
                // ctx2 " gives key "online" and tag "ctx2", while "online" alone gets tag "".
                int at_pos = key.indexOf("@");
                if (at_pos >= 0) {
                    key = option.substring(0, at_pos).trim();
                    tag = option.substring(at_pos + 1).trim();
                }
                if (tag == null) tag = "";
                PropertyListImpl optProps =
                    (PropertyListImpl) m_all_options.get(key);

                // Properties that are not checker or connection options are ignored without an
                // error.
                if (optProps == null) continue;

                // A tag on a non-taggable option such as "warn@x" is logged and counted. From then
                // on no further option from this call is stored, and an exception is thrown once
                // all keys have been checked.
                if (!tag.equals("") && m_taggable_options.get(key) == null) {
                    log.addEntry(new JSError(
                                 TranslatorErrors.option_not_taggable(key, tag)));
                    error_count++;
                    continue;
                }
                if (error_count == 0) {
                    String value = props.getProperty(origOption);
                    String loc = props.getPropertyLocation(origOption);
                    if (key.equals("user") && value != null){
                        // a user value may also carry password and URL
                        m_connFact.resetConnectData();
                        m_connFact.setUser(value);
                        optProps.addProperty(tag,
                                             m_connFact.getUser(),
                                             loc);
                        m_all_options.put(key, optProps);
                        String url = m_connFact.getURL();
                        // A URL or password found inside the user value is stored under the same
                        // tag and location as the user.
                        if (url != null) {
                            optProps = (PropertyListImpl) m_all_options.get("url");
                            optProps.addProperty(tag,
                                                 url,
                                                 loc);
                            m_all_options.put("url", optProps);
                        }

                        String password = m_connFact.getPassword();
                        if (password != null) {
                            optProps =
                                (PropertyListImpl) m_all_options.get("password");
                            optProps.addProperty(tag,
                                                 password,
                                                 loc);
                            m_all_options.put("password", optProps);
                        }

                    } else {
                        optProps.addProperty(tag,
                                             value,
                                             loc);
                        m_all_options.put(key, optProps);
                    }
                }
            }
            if (error_count > 0)
                throw new InvalidOptionException("" +
                        "One or more errors orrured during option processing");
        }
        /**
         * Produces one row per option for its default (or, if it has no default, its first tag),
         * followed by one "key@tag" row per remaining tag. Since Hashtable enumeration order is
         * unspecified, so is the row order.
         */
        public String [][] getOptionInfo() {
            Enumeration keys = m_all_options.keys();
            OptionInfoArray infoBuf = new OptionInfoArray();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                boolean described_default = false;
                PropertyList pl = (PropertyList) m_all_options.get(key);
                String [] descr = (String []) m_all_infos.get(key);
                // The description is copied so overriding the value and location below leaves the
                // stored row in m_all_infos unchanged.
                String [] info = {descr[0], descr[1],
                                   descr[2],descr[3],
                                   descr[4]};
                if (!pl.propertyNames().hasMoreElements())
                    infoBuf.addInfo(info);
                else if (pl.getProperty("") != null) {
                    info[2] = pl.getProperty("");
                    info[4] = pl.getPropertyLocation("");
                    infoBuf.addInfo(info);
                    described_default = true;
                }

                Enumeration tags = pl.propertyNames();
                while (tags.hasMoreElements()) {
                    String tag = (String) tags.nextElement();
                    if (!described_default) {
                        info[2] = pl.getProperty(tag);
                        info[4] = pl.getPropertyLocation("");
                        infoBuf.addInfo(info);
                        described_default = true;
                    } else if (!tag.equals("")) {
                        String [] value_desc = {key + "@" + tag,
                                                null,
                                                pl.getProperty(tag),
                                                null,
                                                pl.getPropertyLocation(tag)};
                        infoBuf.addInfo(value_desc);

                    }
                }
            }
            return infoBuf.getInfo();
        }
    }


    private String getOption(String context, String key) {
        // A null context means the untagged default. Values are trimmed, and an unknown key or
        // missing tag gives null.
        if (context == null) context = "";
        PropertyList prop = (PropertyList) m_all_options.get(key);
        String value;
        if (prop == null) value = null;
        else {
            value = prop.getProperty(context);
            if (value != null) value = value.trim();
        }
        return value;
    }

    private String getOption(String key) {

        return getOption(null,key);
    }

    private boolean getBooleanOption(String key) {
        String s = getOption(key);

        // An unset option becomes the empty string, which matches neither list below and so is
        // logged and read as false.
        if (s == null) s = "";
        s = s.toLowerCase().trim();

        if (  s.equals("1")
        ||  s.equals("y")
        ||  s.equals("yes")
        ||  s.equals("t")
        ||  s.equals("true")
        ||  s.equals("on")
        ||  s.equals("+")) return true;

        if (  s.equals("0")
        ||  s.equals("n")
        ||  s.equals("no")
        ||  s.equals("f")
        ||  s.equals("false")
        ||  s.equals("off")
        ||  s.equals("-")) return false;

        m_options_error_log.addEntry(
                new JSError(SemanticErrors.illegalBooleanOptionEntry(key, s)));
        return false;
    }

    protected Boolean TRUE = new Boolean(true);


    private Enumeration enumerate (String s) {
        // Splits on spaces, tabs and commas, so "a,b c" and "a b,c" both yield three tokens; empty
        // tokens are never returned.
        return new StringTokenizer(s, " \t,");
    }

    private int start_cache_size = 0;
    // Loads earlier analyses from SQLChecker.cache and registers a cleanup
    // that writes the cache back on disposal.
    public void readCache() {
        // Starts from an empty table each time, so entries from an earlier read are discarded.
        start_cache_size = 0;
        cachedAnalyses = new Hashtable();
        // Without a translation context no cleanup is registered, and the cache is written only if
        // writeCache is called directly.
        if (m_tc != null){
            Disposable.Disposer d = m_tc.getDisposer();
            Disposable disp = new Cleanup();
            d.register(disp);
        }

        FileInputStream fis = null;
        ObjectInputStream ois = null;
        int count = 0;
        int file_count = 0;
        try {
            fis = new FileInputStream("SQLChecker.cache");
            ois = new ObjectInputStream(fis);
            // The file holds an Integer version, an Integer entry count, then that many pairs of a
            // String key followed by the data AnalysisCache reads from the stream. A version
            // mismatch loads nothing.
            int version = ((Integer) ois.readObject()).intValue();

            if (version == AnalysisCache.version.intValue()) {
                file_count = ((Integer) ois.readObject()).intValue();

                for (int i = 0; i < file_count; i++) {
                    String key = (String) ois.readObject();
                    AnalysisCache ac = new AnalysisCache(ois,this);
                    cachedAnalyses.put(key, ac);
                    count++;
                }
            }
            if (ois != null) ois.close();
            if (fis != null) fis.close();
        } catch (Exception exn) {
        }

        // Relies on setOptions having supplied the log, since both the warn parsing and this info
        // message write to it.
        if (getVerbose())
            m_options_error_log.addEntry(
                new Info(SemanticErrors.writeCheckingInfo(count, file_count)));


        // Remembered so writeCache can tell whether analyses were added since the read.
        start_cache_size = count;


    }
    public void writeCache() {
        if (cachedAnalyses == null) return;

        // nothing new since the cache was read
        if(cachedAnalyses.size() == start_cache_size)
            return;


        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        int count = 0;
        try {
            fos = new FileOutputStream("SQLChecker.cache");
            oos = new ObjectOutputStream(fos);
            oos.writeObject(AnalysisCache.version);
            // Writes the same layout readCache expects: version, count, then key and AnalysisCache
            // pairs.
            oos.writeObject(new Integer(cachedAnalyses.size()));
            Enumeration e = cachedAnalyses.keys();
            while(e.hasMoreElements()){
                String key = (String) e.nextElement();
                AnalysisCache ac = (AnalysisCache) cachedAnalyses.get(key);
                oos.writeObject(key);
                ac.writeObject(oos);
                count++;
            }

            if (oos != null)  oos.close();
            if (fos != null) fos.close();
        } catch (Exception exn) {
        }
    }

    /**
     * Registered with the translation context's disposer by readCache, so it runs when that
     * context is disposed.
     */
    class Cleanup implements Disposable{
        public void dispose(){
            writeCache();
            // After the cache is saved, a fresh manager bound to this factory replaces the old one
            // and gets the last registered options query again, so later analyses start with their
            // own connection manager.
            m_cm = new ConnectionManager(m_myself);
            m_cm.registerOptionsQuery(m_qp);
        }
    }
}
