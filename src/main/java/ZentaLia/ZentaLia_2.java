package ZentaLia;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.SQLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;

/**
 * Utility class for converting to/from DOM, String, InputStream, etc.
 */
public class ZentaLia_2
{
    /** Shortcut to true for Debugging or debugging verbosity. */
    private static final boolean Debug = false;



    /**
     * Convert an XML file into an XML String
     *
     * @param file - XML target to parse.
     * @param handler - XML error handler (null if none).
     * @param validating - turn on validation mode when parsing.
     * @param nsa - turn on name space awareness.
     *
     * @return XML Document in a String.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static String XMLtoString(String file, String handler,
    boolean validating, boolean nsa)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        String retval = null;
        InputStream is = null;

        try
        {
            is =
            XMLtoInputStream(file, handler, validating, nsa);
            // available() may report 0 for streams such as a URL connection, which is why a
            // fallback size follows.
            int size = is.available();
            if(size <= 0)
            {
                // available() is only an estimate; read in chunks until end of stream
                size = 8192;
            }
            // After the fallback, size is always positive, so this block always runs once the
            // stream is open.
            if(size > 0)
            {
                // The capacity is only a first guess; the buffer grows when the target is larger.
                StringBuffer sb = new StringBuffer(size);
                byte[] ba = new byte[size];
                while(size > 0)
                {
                    // read() returns -1 at end of stream, which ends the loop; any positive count
                    // is appended.
                    size = is.read(ba);
                    if(size > 0)
                    {
                        // Bytes are decoded with the platform default charset, not with the
                        // encoding named in the XML declaration.
                        sb.append(new String(ba, 0 , size));
                    }
                } // end while(size > 0)
                retval = sb.toString();
            } // end if(size > 0)
        } // end try
        catch(SQLException e)
        {
            // SQLExceptions from XMLtoInputStream pass through unchanged, so their message is not
            // wrapped a second time.
            throw e;
        }
        catch(Exception e)
        {
            // toString() keeps the original exception class name in the message.
            SQLException ee = new SQLException(e.toString());
            throw ee;
        }
        finally
        {
            if(is != null)
            {
                // A failure to close is ignored so it cannot replace the result or the exception
                // already on its way out.
                try
                {
                    is.close();
                }
                catch(Exception e)
                {
                }
            }
        }

        return retval;

    } // end method

    /**
     * Convert an XML file into an XML String
     *
     * @param file - XML target to parse.
     * @param handler - XML error handler (null if none).
     *
     * @return XML Document in a String.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static String XMLtoString(String file, String handler)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        // Defaults are no validation and no namespace awareness.
        return XMLtoString(file, handler, false, false);
    } // end method

    /**
     * Convert an XML file into an XML String
     *
     * @param file - XML target to parse.
     *
     * @return XML Document in a String.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static String XMLtoString(String file)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        // A null handler makes validateXML fall back to the package default IfxHandler.
        return XMLtoString(file, null, false, false);
    } // end method

    /**
     * Convert a validated target into an InputStream.
     *
     * @param file - XML target to parse.
     * @param handler - XML error handler (null if none).
     * @param validating - turn on/off parser validation.
     * @param nsa - turn on/off namespace awareness.
     *
     * @return XML Document in an InputStream.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static InputStream XMLtoInputStream(String file, String handler,
    boolean validating, boolean nsa)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        // The target is read twice: validateXML parses it once, and then it is opened again here.
        // The caller owns the returned stream and must close it.
        try
        {
            // parse the target first so that only valid XML is handed out
            validateXML(file, handler, validating, nsa);

            FileInputStream fis = null;
            File f = new File(file);
            // The target is not an existing regular file, so a file: or http prefix is tried
            // before the plain-file fallback.
            if(f.isFile() == false)
            {
                // substring(0,4) throws for targets shorter than four characters; the catch below
                // turns that into an SQLException.
                if(file.substring(0,4).equals("file"))
                {
                    // Everything after the first colon is the path, e.g. "file:/data/a.xml" gives
                    // "/data/a.xml".
                    int index = file.indexOf(":");
                    if(index > 0)
                    {
                        String path = file.substring(index + 1, file.length());
                        fis = new FileInputStream(new File(path));
                        return fis;
                    }
                    else
                    {
                        // A "file" prefix with no colon after it cannot be turned into a path.
                        SQLException ee = new SQLException("File '" + file + "' not found.");
                        throw ee;
                    }
                }
                else if(file.substring(0,4).equals("http"))
                {
                    // No detectable file found. This is really a url.
                    URL url = new URL(file);
                    url.openConnection();
                    // The stream comes straight from the URL and is left open for the caller.
                    InputStream is = url.openStream();
                    return is;
                }
                else
                {
                    // fall back to opening the target as a file
                    fis = new FileInputStream(f);
                    return fis;
                } // else
            } // end if(f.isFile() == false)
            else
            {
                fis = new FileInputStream(f);
            }
            return fis;
        } // end try
        catch(Exception e)
        {
            // getMessage() drops the exception class name, unlike the other wrappers in this
            // class, and may be null.
            SQLException ee = new SQLException(e.getMessage());
            throw ee;
        } // end catch(e)
    }

    /**
     * Convert a validated target into an InputStream.
     *
     * @param file - XML target to parse.
     * @param handler - XML error handler (null if none).
     *
     * @return XML Document in an InputStream.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static InputStream XMLtoInputStream(String file, String handler)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        return XMLtoInputStream(file, handler, false, false);
    }

    /**
     * Convert a validated target into an InputStream.
     *
     * @param file - XML target to parse.
     *
     * @return XML Document in an InputStream.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    public static InputStream XMLtoInputStream(String file)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        return XMLtoInputStream(file, null, false, false);
    } // end method

    /**
     * Convert a String into an InputSource.
     *
     * @param s - incoming String.
     *
     * @return InputSource equivalent of s.
     */
    public static InputSource getInputSource(String s)
    throws SQLException
    {
        InputSource retval = null;;
        // A null or empty string yields null, not an empty InputSource.
        if(s != null && s.length() != 0)
        {
            // getBytes() and the InputStreamReader in the other overload both use the platform
            // default charset, so the text round-trips unchanged.
            byte [] b = s.getBytes();
            ByteArrayInputStream bais = new ByteArrayInputStream(b);
            retval = getInputSource(bais);
        }
        return retval;
    }

    /**
     * Convert an InputStream into an InputSource.
     *
     * @param is - incoming InputStream.
     *
     * @return InputSource equivalent of is.
     */
    //-----------------------------------------------------------------------
    public static InputSource getInputSource(InputStream is)
    throws SQLException
    //-----------------------------------------------------------------------
    {
        // Because this InputSource carries a character stream, the parser ignores any encoding
        // named in the XML declaration.
        InputSource input = new InputSource(new BufferedReader(new InputStreamReader(is)));
        return input;
    }

    /**
     * Convert an XML File into a DOM.
     * The parser always runs validating and namespace aware.
     *
     * @param is - incoming InputStream.
     * @param eHandler - XML error handler (may be null).
     * @param validating - currently unused.
     * @param nsa - currently unused.
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document InputStreamtoDOM(InputStream is, String eHandler,
    boolean validating, boolean nsa)
    throws SQLException
    {
        Class hcls = null;
        Document document = null;

        try
        {
            // With no handler name, the builder keeps its own error handling.
            if(eHandler != null)
            {
                hcls = Class.forName(eHandler);
            }
        } // end try - find error handler
        catch(ClassNotFoundException e)
        {
            SQLException ee = new SQLException(e.toString());
            throw ee;
        }


        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setValidating(true);
            factory.setNamespaceAware(true);

            DocumentBuilder builder = factory.newDocumentBuilder();

            if(hcls != null)
            {
                // The named class needs a public no-argument constructor and must implement
                // ErrorHandler; any failure here is wrapped in an SQLException below.
                builder.setErrorHandler((ErrorHandler)hcls.newInstance());
            }

            // A null stream makes the InputStreamReader constructor throw a NullPointerException,
            // which also ends as an SQLException.
            InputSource in = getInputSource(is);
            document = builder.parse(in);
        } // end try
        catch(Exception e)
        {
            SQLException ee = new SQLException(e.toString());
            throw ee;
        }

        return document;

    } // end InputStreamtoDOM

    /**
     * Convert an XML File into a DOM.
     *
     * @param is - incoming InputStream.
     * @param eHandler - XML error handler (may be null).
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document InputStreamtoDOM(InputStream is, String eHandler)
    throws SQLException
    {
        return InputStreamtoDOM(is, eHandler, false, false);
    }

    /**
     * Convert an XML File into a DOM.
     *
     * @param is - incoming InputStream.
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document InputStreamtoDOM(InputStream is)
    throws SQLException
    {
        return InputStreamtoDOM(is, null, false, false);
    }

    /**
     * Convert an XML String into a DOM.
     *
     * @param s - incoming XML String.
     * @param eHandler - XML error handler (may be null).
     * @param validating - passed on to InputStreamtoDOM.
     * @param nsa - passed on to InputStreamtoDOM.
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document StringtoDOM(String s, String eHandler,
    boolean validating, boolean nsa)
    throws SQLException
    {
        Document document = null;
        // Null or empty input still reaches InputStreamtoDOM, with a null stream, so it ends in an
        // SQLException rather than a null Document.
        if(s != null && s.length() != 0)
        {
            byte[] b = s.getBytes();
            InputStream is = new ByteArrayInputStream(b);
            document = InputStreamtoDOM(is, eHandler, validating, nsa);
        }
        else
            document = InputStreamtoDOM(null, eHandler, validating, nsa);
        return document;
    }

    /**
     * Convert an XML String into a DOM.
     *
     * @param s - incoming XML String.
     * @param eHandler - XML error handler (may be null).
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document StringtoDOM(String s, String eHandler)
    throws SQLException
    {
        return StringtoDOM(s, eHandler, false, false);
    }

    /**
     * Convert an XML String into a DOM.
     *
     * @param s - incoming XML String.
     *
     * @return Document containing the DOM form of is.
     *
     * @exception SQLException if there is an error parsing.
     */
    public static Document StringtoDOM(String s)
    throws SQLException
    {
        return StringtoDOM(s, null, false, false);
    }

    //-----------------------------------------------------------------------
    //
    // Private Common Methods
    //
    //-----------------------------------------------------------------------

    /**
     * Validate a file or a url (or something unknown).
     *
     * @param file - the file or url to attempt.
     * @param handler - the handler class name (null for the package default).
     * @param validating - turn on the validating option.
     * @param nsa - turn on the namespace awareness option.
     *
     * @exception SQLException If there is a parser problem.
     */
    //-----------------------------------------------------------------------
    private static void validateXML(String file, String handler, boolean validating, boolean nsa)
    throws SQLException
    // If there is a parser problem, SQLException is thrown.
    //-----------------------------------------------------------------------
    {
        String handlerName = null;
        Class hcls = null;

        try
        {
            if(handler == null)
            {
                // default package handler
                handlerName = "ZentaLia.IfxHandler";
            } // end if(handler == null)
            else
            {
                handlerName = handler;
            } // end else
            // The handler class must be on the class path; a missing class is reported before the
            // target is looked at.
            hcls = Class.forName(handlerName);
        } // end try(handler == null) - deal with error handler
        catch(Exception e)
        {
            SQLException ee = new SQLException(e.toString());
            throw ee;
        } // end catch(Exception e)

        // This check comes after the handler lookup, so a bad handler name is reported ahead of a
        // null target.
        if(file == null)
        {
            throw new SQLException("Target '" + file + "' is null.");
        }

        SAXParserFactory fact = SAXParserFactory.newInstance();
        SAXParser parser;

        try
        {
            // Unlike InputStreamtoDOM, this method honors both flags.
            fact.setValidating(validating);
            fact.setNamespaceAware(nsa);
            parser = fact.newSAXParser();
        }
        catch(Exception e)
        {
            SQLException ee = new SQLException(e.toString());
            throw ee;
        }

        try
        {
            // parse as a file if it exists, otherwise as a URI
            File f = new File(file);
            // exists() is also true for directories, which then go to parse(File). The handler
            // must extend HandlerBase for these overloads, or a ClassCastException is wrapped
            // below. Each parse gets a fresh handler instance.
            if(f.exists())
                parser.parse(f, (HandlerBase)hcls.newInstance());
            else
                parser.parse(file, (HandlerBase)hcls.newInstance());
        }
        catch(Exception e)
        {
            SQLException ee = new SQLException(e.toString());
            throw ee;
        }
    } // end validateXML(...)


} // end class
