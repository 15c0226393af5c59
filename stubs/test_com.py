#!/usr/bin/env python3
"""Replacement of the http://test.com site that the Test script reads, served on this machine.

python3 stubs/test_com.py PORT COMMAND...
serves on 127.0.0.1:PORT a page with a hidden input field to each GET, the absolute-form request
line of a proxied request too (GET http://test.com/ HTTP/1.1), runs COMMAND, then stops and exits
with COMMAND's status. A JVM reaches it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT."""
import subprocess
import sys
import threading
from http.server import BaseHTTPRequestHandler, HTTPServer

PAGE = b'<html><body><form><input type="hidden" name="token" value="test.com-token"></form></body></html>'


class Site(BaseHTTPRequestHandler):
    def do_GET(self):
        self.send_response(200)
        self.send_header("Content-Type", "text/html; charset=utf-8")
        self.send_header("Content-Length", str(len(PAGE)))
        self.end_headers()
        self.wfile.write(PAGE)


server = HTTPServer(("127.0.0.1", int(sys.argv[1])), Site)
threading.Thread(target=server.serve_forever, daemon=True).start()
try:
    status = subprocess.call(sys.argv[2:])
finally:
    server.shutdown()
sys.exit(status)
