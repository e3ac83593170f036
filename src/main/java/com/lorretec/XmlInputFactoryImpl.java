/*
 * StAX input factory whose constructor builds an XmlParserConfig it does not keep. Every reader
 * and filter factory returns null, each setter discards its argument, each getter returns null,
 * and no property is reported as supported. Callers that obtain readers from it must handle null
 * results.
 */
package com.lorretec;

import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.EventFilter;
import javax.xml.stream.StreamFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLReporter;
import javax.xml.stream.XMLResolver;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.XMLEventAllocator;
import javax.xml.transform.Source;

public final class XmlInputFactoryImpl extends XMLInputFactory{
    public XmlInputFactoryImpl() {
        // The XmlParserConfig instance is neither stored nor returned, so only effects of its
        // constructor can remain.
        new XmlParserConfig();
    }
    /**
     * Accepts any name and value without checking or storing them, so no IllegalArgumentException
     * is thrown and getProperty cannot return the value later.
     */
    @Override
    public void setProperty(String name, Object value) throws IllegalArgumentException {

    }

    @Override
    public Object getProperty(String name) throws IllegalArgumentException {
        // Returns null for every name, including names just passed to setProperty.
        return null;
    }

    @Override
    public boolean isPropertySupported(String name) {
        // Reports every property as unsupported, matching setProperty's discarding of values.
        return false;
    }

    /**
     * Discards the reporter, and getXMLReporter still returns null afterwards.
     */
    @Override
    public void setXMLReporter(XMLReporter reporter) {

    }

    /**
     * Discards the resolver, and getXMLResolver still returns null afterwards.
     */
    @Override
    public void setXMLResolver(XMLResolver resolver) {

    }

    /**
     * Returns null instead of a reader, so a caller chaining a call on the result gets a
     * NullPointerException. The other createXMLStreamReader overloads below behave the same way.
     */
    @Override
    public XMLStreamReader createXMLStreamReader(Reader reader) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLStreamReader createXMLStreamReader(Source source) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLStreamReader createXMLStreamReader(InputStream stream) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLStreamReader createXMLStreamReader(InputStream stream, String encoding) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLStreamReader createXMLStreamReader(String systemId, InputStream stream) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLStreamReader createXMLStreamReader(String systemId, Reader reader) throws XMLStreamException {
        return null;
    }

    /**
     * Event reader creation likewise yields null for each input form below.
     */
    @Override
    public XMLEventReader createXMLEventReader(Reader reader) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(String systemId, Reader reader) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(XMLStreamReader reader) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(Source source) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(InputStream stream) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(InputStream stream, String encoding) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createXMLEventReader(String systemId, InputStream stream) throws XMLStreamException {
        return null;
    }

    /**
     * Both filter factories return null without wrapping the given reader or consulting the
     * filter.
     */
    @Override
    public XMLStreamReader createFilteredReader(XMLStreamReader reader, StreamFilter filter) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLEventReader createFilteredReader(XMLEventReader reader, EventFilter filter) throws XMLStreamException {
        return null;
    }

    @Override
    public XMLResolver getXMLResolver() {
        return null;
    }

    @Override
    public XMLReporter getXMLReporter() {
        return null;
    }

    /**
     * Discards the allocator, and getEventAllocator returns null regardless.
     */
    @Override
    public void setEventAllocator(XMLEventAllocator allocator) {

    }

    @Override
    public XMLEventAllocator getEventAllocator() {
        return null;
    }
}
