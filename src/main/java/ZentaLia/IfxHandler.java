package ZentaLia;

import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Default error handler of ZentaLia_2: a parse error stops the parse and
 * reaches the caller, which turns it into an SQLException.
 * (Fatal errors already do so in HandlerBase; warnings are ignored.)
 */
public class IfxHandler extends HandlerBase
{
    /**
     * HandlerBase's own error() does nothing, so rethrowing here makes a recoverable error abort
     * the parse.
     */
    public void error(SAXParseException e)
    throws SAXException
    {
        throw e;
    }
} // end class
