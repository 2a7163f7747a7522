package app.adapter;
public class ExceptionHandler { public ExceptionHandler(android.content.Context c) {} }
